/*
 * Shows the after-sale list in a RecyclerView inside a SmartRefreshLayout that has pull-to-refresh
 * and load-more. initViews wires the views, hands them to BaseListActivity, attaches a refresh
 * listener and an item-touch listener that both receive this activity, and finally asks the
 * presenter for page 1. The toolbar title is set separately in initListeners.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.ui.mine.orders.adapter.C2CAfterSaleAdapter;
import com.cysarex.app.c2c.ui.mine.orders.contract.AfterSaleListContract;
import com.cysarex.app.c2c.ui.mine.orders.presenter.AfterSaleListPresenter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;

import java.util.ArrayList;

public class AfterSaleManagerActivity extends BaseListActivity<AfterSaleListPresenter
        ,C2CAfterSaleAdapter> implements AfterSaleListContract.AfterSaleListView{
    /**
     * Starts at 1 and is passed to the first load. It is package-visible, and the refresh listener
     * is given this activity.
     */
    int page=1;    //下拉刷新    加载更多

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_after_sale_maneger;
    }

    @Override
    public void initViews() {
        SmartRefreshLayout refreshLayout = findViewById(R.id.refresh_after_sale_manager);
        RecyclerView recyclerView= findViewById(R.id.rcv_after_sale_manager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        refreshLayout.setRefreshHeader(new LogoRefreshHeader(this));
        refreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        // Hands both views to BaseListActivity, before the listeners are attached and before the
        // first load.
        setRefreshLayout(refreshLayout);
        setRecyclerView(recyclerView);
        refreshLayout.setOnRefreshLoadmoreListener(new AfterSaleRefreshListener(this));
        // The item-touch listener gets this activity so that it can reach the adapter and the
        // screen.
        recyclerView.addOnItemTouchListener(new AfterSaleItemClickListener(this));
        // The first load goes through the presenter's loadAfterSaleList with page 1. It runs last, after
        // the list and its listeners are in place.
        presenter.loadAfterSaleList(page);
    }

    @Override
    public void initListeners() {
        setToolbar("售后管理");
    }

    @Override
    protected C2CAfterSaleAdapter createAdapter() {
        return new C2CAfterSaleAdapter(new ArrayList<>());
    }

    @Override
    protected AfterSaleListPresenter createPresenter() {
        return new AfterSaleListPresenter(this);
    }
}
