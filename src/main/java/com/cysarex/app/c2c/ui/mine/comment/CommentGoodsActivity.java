/*
 * Lists the goods of one order that can be commented on, in a two-column grid with pull-to-refresh
 * and load-more. initViews reads the order id and gives the refresh layout and recycler view to
 * the BaseListActivity base. It then attaches CommentGoodsRefreshListener, which changes pageNo
 * and reloads, and requests the first page. Each cell's comment button is built by
 * CommentGoodsAdapter.
 */
package com.cysarex.app.c2c.ui.mine.comment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.info.CommentGoodsListInfo;
import com.cysarex.app.c2c.ui.mine.comment.contract.CommentGoodsContract;
import com.cysarex.app.c2c.ui.mine.comment.presenter.CommentGoodsPresenterImpl;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.libcommon.divier.DividerGridItemDecoration;

import java.util.ArrayList;

public class CommentGoodsActivity extends BaseListActivity<CommentGoodsPresenterImpl, CommentGoodsAdapter>
        implements CommentGoodsContract.CommentGoodsListView {

    public static final String EXTRA_ORDER_ID = "order_id";

    /**
     * Shared with CommentGoodsRefreshListener, which resets it to 1 on refresh and increments it
     * on load-more.
     */
    int pageNo = 1;
    /**
     * Read once from the intent, 0 if absent, and reused for every page request, including those
     * from the refresh listener.
     */
    int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_comment_goods;
    }

    @Override
    public void initViews() {
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
        SmartRefreshLayout refreshLayout = findViewById(R.id.refresh_c2c_comment_goods);
        RecyclerView recyclerView = findViewById(R.id.rcv_c2c_comment_goods);
        refreshLayout.setRefreshHeader(new LogoRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Two columns, with a transparent divider drawable spacing the cells.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this, R.drawable.dw_divider_trans_14));
        setRefreshLayout(refreshLayout);
        setRecyclerView(recyclerView);
        refreshLayout.setOnRefreshLoadmoreListener(new CommentGoodsRefreshListener(this));
        // Loads the first page. The refresh listener passes the same -1 first argument on every
        // reload.
        presenter.loadCommentGoods(-1, orderId, pageNo);
    }

    @Override
    public void initListeners() {
        setToolbar("评价");
    }

    @Override
    protected CommentGoodsAdapter createAdapter() {
        // Starts with an empty list that the base class and presenter fill.
        return new CommentGoodsAdapter(new ArrayList<CommentGoodsListInfo.ResultBean.GoodsListBean>());
    }

    @Override
    protected CommentGoodsPresenterImpl createPresenter() {
        return new CommentGoodsPresenterImpl(this);
    }
}
