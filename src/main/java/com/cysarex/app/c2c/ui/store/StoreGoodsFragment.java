/*
 * Two-column grid of a store's goods, filtered by extras on the host activity's intent. init reads
 * store id, keyword, mark, category id and a refresh flag, sets up the grid and refresh layout,
 * attaches GoodsItemClickListener and GoodsRefreshListener, and loads the first page. The refresh
 * listener sets pageNum and calls loadGoods, which sends every filter with that page to
 * AllGoodsPresenter.
 */
package com.cysarex.app.c2c.ui.store;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListFragment;
import com.cysarex.app.c2c.ui.store.contract.StoreGoodsContract;
import com.cysarex.app.c2c.ui.store.presenter.AllGoodsPresenter;
import com.cysarex.app.c2c.ui.home.adapter.MoreGoodsAdapter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.libcommon.divier.DividerGridItemDecoration;

import java.util.ArrayList;

/**
 * 二级Fragment，全部商品
 */
public class StoreGoodsFragment extends BaseListFragment<AllGoodsPresenter, MoreGoodsAdapter> implements StoreGoodsContract.View2 {

    /**
     * These keys are read from the host activity's intent, so whoever launches that activity sets
     * them there.
     */
    public static final String STORE_ID = "store_id";
    public static final String CAT_ID = "cat_id";
    public static final String KEYWORD = "keyword";
    public static final String MARK = "mark";

    /**
     * False unless the host sets it; StoreGoodsActivity sets it true.
     */
    public static final String ENABLE_REFRESH = "enable_refresh";

    /**
     * 1-based page counter, package-visible so GoodsRefreshListener can reset and increment it.
     */
    int pageNum = 1;

    private int storeId;
    private int catId;
    private String keyword;
    private String mark;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c2c_shop_detail_all_goods;
    }

    @Override
    public void init() {
        // Missing extras give 0 for the ids and null for keyword and mark, which are passed on
        // unchanged.
        storeId = activity.getIntent().getIntExtra(STORE_ID, 0);
        keyword = activity.getIntent().getStringExtra(KEYWORD);
        mark = activity.getIntent().getStringExtra(MARK);
        catId = activity.getIntent().getIntExtra(CAT_ID, 0);
        boolean enableRefresh = activity.getIntent().getBooleanExtra(ENABLE_REFRESH, false);

        SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_c2c_store_goods);

        RecyclerView recyclerView = rootView.findViewById(R.id.rcv_c2c_store_goods);


        //设置是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setRefreshHeader(new LogoRefreshHeader(activity));
        refreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(activity));

        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));

        recyclerView.addItemDecoration(new DividerGridItemDecoration(activity, R.drawable.dw_divider_trans_14));

        setRefreshLayout(refreshLayout);
        setRecyclerView(recyclerView);

        recyclerView.addOnItemTouchListener(new GoodsItemClickListener(this));
        refreshLayout.setOnRefreshLoadmoreListener(new GoodsRefreshListener(this));

        loadGoods();
    }

    @Override
    protected AllGoodsPresenter createPresenter() {
        return new AllGoodsPresenter(this);
    }

    @Override
    protected MoreGoodsAdapter createAdapter() {
        return new MoreGoodsAdapter(new ArrayList<>());
    }

    /**
     * Uses the current pageNum, so callers must set it first.
     */
    final void loadGoods() {
        presenter.loadGoods(storeId, keyword, catId, mark, pageNum);
    }
}
