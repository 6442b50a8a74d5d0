/*
 * Shows the user's coupons under three tabs, and each tab's position is the status sent to the
 * server. The activity holds pageNo and status. CouponRefreshListener and tab selection update
 * them and then call presenter.loadCoupons. CouponPresenterImpl builds the model request, and the
 * results come back through the CouponView methods. The adapter is given the same status so that
 * its rows match the selected tab.
 */
package com.cysarex.app.c2c.ui.mine.coupon;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.ui.mine.coupon.adapter.MyCouponAdapter;
import com.cysarex.app.c2c.ui.mine.coupon.contract.CouponContract;
import com.cysarex.app.c2c.ui.mine.coupon.presenter.CouponPresenterImpl;
import com.cysarex.app.c2c.view.LogoRefreshHeader;

import java.util.ArrayList;

public class MyCouponsActivity extends BaseListActivity<CouponPresenterImpl, MyCouponAdapter> implements
        CouponContract.CouponView,
        TabLayout.OnTabSelectedListener {
    /**
     * One-based page of the current list, shared with CouponRefreshListener. It is reset to 1 on
     * refresh and on every tab change.
     */
    int pageNo;
    /**
     * Position of the selected tab, used both as the server status and as the adapter's display
     * mode.
     */
    int status;

    public MyCouponsActivity(){
        super();
        pageNo = 1;
        status = 0;
    }

    @Override
    protected MyCouponAdapter createAdapter() {
        return new MyCouponAdapter(new ArrayList<>());
    }

    @Override
    protected CouponPresenterImpl createPresenter() {
        return new CouponPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_my_coupons;
    }

    @Override
    public void initViews() {
        TabLayout couponTab = findViewById(R.id.tab_c2c_my_coupon);
        // Tab order matters because positions 0, 1 and 2 become the status and line up with
        // MyCouponAdapter's TYPE_USABLE, TYPE_USED and TYPE_EXPIRED.
        couponTab.addTab(couponTab.newTab().setText("可使用"));
        couponTab.addTab(couponTab.newTab().setText("已使用"));
        couponTab.addTab(couponTab.newTab().setText("已过期"));
        // The listener is added after the tabs, so the first tab being selected on add does not
        // start a load; the initial load is made at the end of initViews.
        couponTab.addOnTabSelectedListener(this);

        final SmartRefreshLayout refreshLayout = findViewById(R.id.refresh_c2c_my_coupon);
        refreshLayout.setRefreshHeader(new LogoRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadmoreListener(new CouponRefreshListener(this));

        RecyclerView recyclerView = findViewById(R.id.rcv_c2c_my_coupon);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        setRefreshLayout(refreshLayout);
        setRecyclerView(recyclerView);

        // The first request uses the constructor defaults: status 0 (first tab) and page 1.
        presenter.loadCoupons(status, pageNo);
    }

    @Override
    public void initListeners() {
        setToolbar("优惠券");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pageNo = 1;
        status = tab.getPosition();
        // The adapter mode is set before the request, so rows bound from the incoming page use
        // this tab's label and background.
        adapter.setStatus(status);
        presenter.loadCoupons(tab.getPosition(), pageNo);
    }
}
