/*
 * Shows a store's coupons in a pull-to-refresh list and lets the user collect them. initViews
 * reads the store id and name from the launching intent, hands the refresh layout and RecyclerView
 * to the base list class, attaches the two coupon listeners and requests page 1. Those listeners
 * reach back into storeId, pageNum, presenter and adapter. The presenter reports each collect
 * attempt through showCollectResult, which toasts the returned message.
 */
package com.cysarex.app.c2c.ui.store;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.ui.store.adapter.GetCouponAdapter;
import com.cysarex.app.c2c.ui.store.contract.CouponContract;
import com.cysarex.app.c2c.ui.store.presenter.StoreCouponPresenter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;

import java.util.ArrayList;

/**
 * 领取优惠券Activity
 */
public class GetStoreCouponActivity extends BaseListActivity<StoreCouponPresenter, GetCouponAdapter> implements CouponContract.View2 {

    public static final String STORE_ID = "store_id";
    public static final String STORE_NAME = "store_name";

    /**
     * Package-visible so CouponRefreshListener and CouponChildClickListener can read it; it is 0
     * when the intent carries no store id.
     */
    int storeId;
    /**
     * 1-based page counter that CouponRefreshListener resets and increments before each request.
     */
    int pageNum = 1;

    private String storeName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_get_store_coupon;
    }

    @Override
    public void initViews() {
        storeId = getIntent().getIntExtra(STORE_ID, 0);
        storeName = getIntent().getStringExtra(STORE_NAME);

        SmartRefreshLayout refreshLayout = findViewById(R.id.refresh_c2c_get_store_coupon);
        RecyclerView recyclerView = findViewById(R.id.rcv_c2c_get_store_coupon);

        refreshLayout.setRefreshHeader(new LogoRefreshHeader(this));
        refreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        setRefreshLayout(refreshLayout);
        setRecyclerView(recyclerView);

        refreshLayout.setOnRefreshLoadmoreListener(new CouponRefreshListener(this));
        recyclerView.addOnItemTouchListener(new CouponChildClickListener(this));

        // The store name is set on the adapter before any coupon data is loaded.
        adapter.setStoreName(storeName);

        // Only page 1 is requested here; later pages come from the refresh listener.
        presenter.cancelCoupon(storeId, pageNum);
    }

    @Override
    public void initListeners() {
        setToolbar("领取优惠券");
    }

    @Override
    protected GetCouponAdapter createAdapter() {
        return new GetCouponAdapter(new ArrayList<>());
    }

    @Override
    protected StoreCouponPresenter createPresenter() {
        return new StoreCouponPresenter(this);
    }

    @Override
    public void showCollectResult(BaseInfo info) {
        showToast(info.message);
    }

}
