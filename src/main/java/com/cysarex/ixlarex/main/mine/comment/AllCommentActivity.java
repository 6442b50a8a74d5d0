/*
 * Shows the comments on one goods item as a paged list filtered by four tabs. bindListeners reads
 * the goods id and a GoodsCommentInfo count summary from the intent, builds the adapter and asks
 * the presenter for the first page of all comments. Results return through showGoodsComments,
 * which replaces the list on page 1 and appends on later pages. Tab clicks and load-more set
 * filterType, page and nextPage before each request, and a result whose type is not the current
 * filter is ignored.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.CommentDetailInfo;
import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.ixlarex.info.GoodsCommentInfo;
import com.cysarex.ixlarex.info.GoodsCommentListInfo;
import com.cysarex.ixlarex.main.mine.comment.adapter.AllCommentAdapter;
import com.cysarex.ixlarex.main.mine.comment.contract.CommentContract;
import com.cysarex.ixlarex.main.mine.comment.presenter.CommentPresenter;
import com.cysarex.ixlarex.view.DividerItemDecoration;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表界面
 */

public class AllCommentActivity extends BaseActivity<CommentPresenter> implements StateLayout.OnViewRefreshListener, CommentContract.CommentView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;

    private AllCommentAdapter commentAdapter;

    /**
     * These filter codes are sent to loadGoodsComments and matched against the type handed back to
     * showGoodsComments. TYPE_ALL, -1, is the starting filter.
     */
    public final int TYPE_ALL = -1;

    public final int TYPE_GOOD = 2;

    public final int TYPE_MIDDLE = 1;

    public final int TYPE_BAD = 0;

    /**
     * Read from the "id" intent extra; it is 0 when the extra is missing.
     */
    private int goodsId;
    /**
     * page holds the page being requested and nextPage the next page to ask for. Both
     * are inherited.
     */
    private int filterType = TYPE_ALL;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and sets up the tab click listeners; those fields are null
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setToolbar("全部评价");
    }

    @Override
    public void showCommentList(CommetListInfo info, boolean more) {

    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // A failed first page goes to the state layout. A failed later page only marks load-more
        // failed, and nextPage stays unchanged, so the next load-more asks for the same page
        // again.
        if (page == 1) {
            mStateLayout.showErrorView();
        } else {
            commentAdapter.loadMoreFail();
        }
    }

    @Override
    public void showCommentDetail(CommentDetailInfo info) {

    }

    @Override
    public void showGoodsComments(GoodsCommentListInfo info, int type) {
        // 只处理当前筛选类型的结果
        if (type == filterType) {
            GoodsCommentListInfo.ResultBean result = info.getResult();
            List<GoodsCommentListInfo.ResultBean.DataBean> dataList = result.getData();
            mStateLayout.showContentView();
            if (page == 1) {
                // An empty first page clears the list and shows the empty view. The early return
                // skips the total_page check and leaves nextPage as it was.
                if (dataList == null || dataList.size() == 0) {
                    commentAdapter.setNewData(new ArrayList<>());
                    commentAdapter.setEmptyView(getDefaultEmptyView(mRecycler));
                    return;
                } else {
                    commentAdapter.setNewData(dataList);
                    nextPage = 2;
                }
            } else {
                commentAdapter.addData(dataList);
                // loadMoreComplete ends the adapter's loading state, so reaching the bottom can
                // fire onLoadMoreRequested again.
                commentAdapter.loadMoreComplete();
                // For example, after page 2 arrives, nextPage becomes 3.
                nextPage++;
            }
            // Example: with total_page 3, once page 3 has loaded (page is 3), no further
            // load-more is offered.
            if (page >= result.getTotal_page()) {
                commentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void refreshClick() {
        // Retry from the state layout repeats the request with the current filter and an unchanged
        // page field. onErrorLoadingList shows the error view only when page is 1.
        mStateLayout.showLoadingView();
        presenter.loadGoodsComments(filterType, goodsId, page);
    }

    @Override
    public void bindListeners() {
        mStateLayout.setRefreshListener(this);
        goodsId = getIntent().getIntExtra("id", 0);

        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The presenter is created here, before the loadGoodsComments call at the end of this
        // method needs it.
        presenter = new CommentPresenter(this);
        commentAdapter = new AllCommentAdapter(new ArrayList<>());
        mRecycler.setAdapter(commentAdapter);

        // The launching intent must carry a GoodsCommentInfo under "content"; without it, info is
        // null and the tab labels below throw NullPointerException.
        GoodsCommentInfo info = (GoodsCommentInfo) getIntent().getSerializableExtra("content");

        mRecycler.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, R.drawable.divider_line1_bg));

        // Each tab shows its label above its count, separated by a newline.
        mTv1.setText("全部评价" + "\n" + info.allComment);
        mTv2.setText("好评" + "\n" + info.goodComment);
        mTv3.setText("中评" + "\n" + info.middleComment);
        mTv4.setText("差评" + "\n" + info.badComment);


        // From here on, reaching the end of the list calls onLoadMoreRequested.
        commentAdapter.setOnLoadMoreListener(this, mRecycler);

        // The first request uses TYPE_ALL and the page held in the page field.
        presenter.loadGoodsComments(filterType, goodsId, page);

    }

    @Override
    public void onLoadMoreRequested() {
        // Move to the next page before requesting, because showGoodsComments uses page to
        // choose between append and replace.
        page = nextPage;
        presenter.loadGoodsComments(filterType, goodsId, page);
    }

    @Override
    public void loginClick() {
    }

    @Override
    public void showResult(BaseResultInfo resultInfo) {

    }


    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onViewClicked(View view) {

        // -2 表示无需重新加载
        int type = -2;
        // Tapping the tab that is already active leaves type at -2 and sends nothing. Example:
        // with the filter at TYPE_ALL, tapping tv3 sets type to TYPE_MIDDLE (1), highlights tv3
        // and requests page 1 of middle comments.
        switch (view.getId()) {
            case R.id.tv1:
                if (filterType != TYPE_ALL) {
                    type = TYPE_ALL;
                    highlightTab(mTv1);
                }
                break;
            case R.id.tv2:
                if (filterType != TYPE_GOOD) {
                    type = TYPE_GOOD;
                    highlightTab(mTv2);
                }
                break;
            case R.id.tv3:
                if (filterType != TYPE_MIDDLE) {
                    type = TYPE_MIDDLE;
                    highlightTab(mTv3);
                }
                break;
            case R.id.tv4:
                if (filterType != TYPE_BAD) {
                    type = TYPE_BAD;
                    highlightTab(mTv4);
                }
                break;
        }
        if (type != -2) {
            // Resetting page to 1 makes showGoodsComments replace the list instead of appending to
            // the old filter's rows.
            page = 1;
            nextPage = 2;
            filterType = type;
            mStateLayout.showLoadingView();
            presenter.loadGoodsComments(filterType, goodsId, page);
        }
    }

    /**
     * Sets all four tabs to color_333 and then the given one to colorPrimary, so after each call
     * only that tab stands out.
     */
    private void highlightTab(TextView tv1) {
        mTv1.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.color_333));
        mTv2.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.color_333));
        mTv3.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.color_333));
        mTv4.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.color_333));
        tv1.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.colorPrimary));
    }
}
