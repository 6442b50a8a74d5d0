/*
 * Shows the user's comments for one goods type on two tabs, pending and recorded, and pages
 * through them with the presenter. The tab, the goods type and the page counters together decide
 * each presenter call. showCommentList turns each returned page into one adapter item. A tab
 * change or a type change from the toolbar dialog restarts at page 1. A successful return from the
 * comment screen removes the commented row from its page item.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.CommentDetailInfo;
import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.ixlarex.info.GoodsCommentListInfo;
import com.cysarex.ixlarex.main.mine.comment.adapter.CommentListAdapter;
import com.cysarex.ixlarex.main.mine.comment.adapter.CommentListItem;
import com.cysarex.ixlarex.main.mine.comment.contract.CommentContract;
import com.cysarex.ixlarex.main.mine.comment.presenter.CommentPresenter;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists comments for one goods type at a time, either pending or recorded depending on the tab,
 * and pages through the presenter. Here page holds the page being requested and nextPage
 * the next page to fetch.
 */
public class CommentManageActivity extends BaseActivity<CommentPresenter> implements CommentContract.CommentView,
        TabLayout.OnTabSelectedListener, Toolbar.OnMenuItemClickListener, CommonDialog.Builder.OnDialogActionListener,
        View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    //礼品
    public static final int TYPE_GIFT = 0;
    //图书
    public static final int TYPE_BOOK = 1;
    //通用
    public static final int TYPE_NORMAL = 2;
    /**
     * Views are injected by ButterKnife.bind in onCreate, which must run before initViews and
     * bindListeners touch them.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    //tab标签
    private String[] mTabTitles = {"待评价商品", "评价记录"};
    //评论类型名字
    private String[] mTypeNames = {"礼品", "图书", "普通商品"};
    //列表适配器
    private CommentListAdapter mAdapter;
    /**
     * Starts empty and backs only the adapter made in bindListeners. A first-page result swaps in
     * a new adapter over its own list.
     */
    private List<CommentListItem> mAdapterData = new ArrayList<>();

    //是否是评价记录
    private boolean mIsRecordTab;
    //类型选择框
    private CommonDialog mTypeDialog;

    //商品类型
    private int mCurrentType = 0;

    @Override
    public void initViews() {
        // The title starts as the name at index 0, matching mCurrentType's initial value.
        setToolbar(mTypeNames[mCurrentType]);

        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void bindListeners() {
        initTabs();
        // The presenter is created here, so no load can be issued before this method runs.
        presenter = new CommentPresenter(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CommentListAdapter(mAdapterData);
        mRecycler.setAdapter(mAdapter);
        // Load-more is tied to this adapter instance, so showCommentList registers it again
        // whenever it replaces the adapter.
        mAdapter.setOnLoadMoreListener(this, mRecycler);

        // The first load asks for the pending tab (false) with the inherited page value. Unlike
        // loadComments, it neither resets the counters nor shows the loading view.
        presenter.loadCommentList(mCurrentType, false, page);
    }

    /**
     * Reloads after a type change. It restarts at page 1 with nextPage 2 on the current tab,
     * behind the loading view.
     */
    private void loadComments() {
        mStateLayout.showLoadingView();
        page = 1;
        nextPage = 2;
        presenter.loadCommentList(mCurrentType, mIsRecordTab, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_comment;
    }

    /**
     * 初始化tab
     */
    private void initTabs() {
        // Tab order ties position 0 to pending and position 1 to records, and onTabSelected relies
        // on that order.
        mTablayout.addTab(mTablayout.newTab().setText(mTabTitles[0]));
        mTablayout.addTab(mTablayout.newTab().setText(mTabTitles[1]));
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not fire a load. bindListeners makes the first request itself.
        mTablayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Resetting page to 1 sends the reply into the refresh branch of showCommentList, which
        // also sets nextPage back to 2.
        page = 1;
        mStateLayout.showLoadingView();
        // Position 0 means pending; any other position means records.
        mIsRecordTab = position == 0 ? false : true;
        presenter.loadCommentList(mCurrentType, mIsRecordTab, page);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showGoodsComments(GoodsCommentListInfo info, int itemPosition) {

    }

    @Override
    public void showResult(BaseResultInfo info) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 显示评论列表
     */
    @Override
    public void showCommentList(CommetListInfo info, boolean isLoadMoreFinish) {
        // A null result leaves the list and any loading view as they are.
        CommetListInfo.ResultBean resultBean = info.getResult();
        if (null != resultBean) {
            List<CommetListInfo.ResultBean.DataBean> data = resultBean.getData();
            // Normal goods rows arrive in the public result list; gift and book rows arrive in
            // getData(). Each branch below checks only the list that matches mCurrentType.
            List<CommetListInfo.ResultBean.NormalData> normalDatas = resultBean.result;
            List<CommentListItem> itemData = new ArrayList<>();
            //如果是刷新
            if (page == 1) {
                mStateLayout.showContentView();
                // An empty first page clears the list and shows the empty view. The return skips
                // the page-count check below.
                if (mCurrentType == TYPE_NORMAL) {
                    if (null == normalDatas || 0 == normalDatas.size()) {
                        mAdapter.setNewData(itemData);
                        mAdapter.setEmptyView(getDefaultEmptyView(mRecycler));
                        return;
                    }
                } else {
                    if (null == data || 0 == data.size()) {
                        mAdapter.setNewData(itemData);
                        mAdapter.setEmptyView(getDefaultEmptyView(mRecycler));
                        return;
                    }
                }

                // The whole page becomes one adapter item that carries the full resultBean, so
                // adapter positions count pages, not comments.
                itemData.add(new CommentListItem(mCurrentType, isLoadMoreFinish, resultBean));
                nextPage = 2;
                // The new adapter replaces the old one and drops any earlier pages. That is why
                // load-more is registered again right after.
                mAdapter = new CommentListAdapter(itemData);
                mRecycler.setAdapter(mAdapter);
                mAdapter.setOnLoadMoreListener(this, mRecycler);
            } else {
                //添加顶级模块的数据
                CommentListItem item = new CommentListItem(mCurrentType, isLoadMoreFinish, resultBean);
                itemData.add(item);
                // A later page is appended as one more page item, and loadMoreComplete lets the
                // adapter ask for the next one.
                mAdapter.addData(item);
                mAdapter.loadMoreComplete();
                // nextPage only advances when a page arrives. For example, after page 2 loads,
                // nextPage goes from 2 to 3.
                nextPage++;
            }
            // Normal goods report their page count through getTotalPage, others through
            // getTotal_page. With 3 pages, the reply to page 3 satisfies 3 >= 3 and ends
            // load-more.
            if (mCurrentType == TYPE_NORMAL) {
                if (page >= resultBean.getTotalPage()) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                if (page >= resultBean.getTotal_page()) {
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void showCommentDetail(CommentDetailInfo detailInfo) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On an OK result with code 1, the row at the returned position is removed from the item
        // at the returned page index, the page that was tapped (each page adds one item). If that
        // page becomes empty, the whole list falls back to the empty view.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            // Both extras default to 0 when absent, which targets the first row of the first page.
            int position = data.getIntExtra("position", 0);
            int pageIndex = data.getIntExtra("page_index", 0);
            if (mCurrentType != TYPE_NORMAL) {
                // remove(int) drops the row at that index inside the page item's gift or book
                // list.
                mAdapter.getData().get(pageIndex).getResult().getData().remove(position);
                // Only the size of this one page is checked.
                if (mAdapter.getData().get(pageIndex).getResult().getData().size() == 0) {
                    mAdapter.setNewData(new ArrayList<CommentListItem>());
                    mAdapter.setEmptyView(getDefaultEmptyView(mRecycler));
                }
                // A full refresh is needed because the row sits inside a page item, not at its own
                // adapter position.
                mAdapter.notifyDataSetChanged();
            } else {
                // Normal goods rows live in the public result list, so the removal goes there
                // instead.
                mAdapter.getData().get(pageIndex).getResult().result.remove(position);
                if (mAdapter.getData().get(pageIndex).getResult().result.size() == 0) {
                    mAdapter.setNewData(new ArrayList<CommentListItem>());
                    mAdapter.setEmptyView(getDefaultEmptyView(mRecycler));
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared right-icon menu, re-labelling its action_add item as the type switch.
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        menu.findItem(R.id.action_add).setIcon(R.mipmap.ic_limit_change).setTitle("切换");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any toolbar item opens the type dialog; returning false leaves the click unconsumed.
        showTypeDialog();
        return false;
    }

    private void showTypeDialog() {
        // The dialog layout supplies tv1, tv2 and tv3, which onDialogActionlistener fills in once
        // the view is created.
        mTypeDialog = new CommonDialog.Builder()
                .setLayoutId(R.layout.dialog_money)
                .setStyleType(2)
                .setWidthMode(1)
                .setOnDialogActionListener(this)
                .createDialog()
                .show(getFragmentManager());
    }

    @Override
    public void onDialogActionlistener(View v, Bundle parames, DialogFragment factory) {
        TextView tv1 = v.findViewById(R.id.tv1);
        TextView tv2 = v.findViewById(R.id.tv2);
        TextView tv3 = v.findViewById(R.id.tv3);
        // The array order matches the TYPE_ constants, so tvs[mCurrentType] is the label of the
        // type now shown.
        TextView[] tvs = {tv1, tv2, tv3};
        tv1.setText(mTypeNames[TYPE_GIFT]);
        tv2.setText(mTypeNames[TYPE_BOOK]);
        tv3.setText(mTypeNames[TYPE_NORMAL]);
        // Only the current type is recoloured; the other two keep the layout's colour.
        tvs[mCurrentType].setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        // Taps on the labels come back to onClick below.
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Choosing the type already shown changes nothing; any other choice reloads from page 1
        // through loadComments.
        switch (v.getId()) {
            case R.id.tv1:
                if (mCurrentType != TYPE_GIFT) {
                    mCurrentType = TYPE_GIFT;
                    loadComments();
                }
                break;
            case R.id.tv2:
                if (mCurrentType != TYPE_BOOK) {
                    mCurrentType = TYPE_BOOK;
                    loadComments();
                }
                break;
            case R.id.tv3:
                if (mCurrentType != TYPE_NORMAL) {
                    mCurrentType = TYPE_NORMAL;
                    loadComments();
                }
                break;
            default:
                break;
        }
        // The title is refreshed and the dialog dismissed on every click, including a tap on the
        // current type.
        toolbar.setTitle(mTypeNames[mCurrentType]);
        mTypeDialog.dismiss();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the next page. nextPage only advances once that page arrives, so a repeated
        // request asks for the same page.
        page = nextPage;
        // Uses the current tab, so load-more continues whichever list the last refresh showed.
        presenter.loadCommentList(mCurrentType, mIsRecordTab, page);
    }
}
