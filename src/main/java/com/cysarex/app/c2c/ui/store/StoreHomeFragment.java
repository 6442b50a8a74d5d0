/*
 * Shows a store's home page as a list with a banner header and an empty-state view, and passes the
 * loaded home data up to the host activity. init sets up the RecyclerView, attaches the header,
 * reads store_id from the host activity's intent and asks the presenter to load that store's home.
 * The presenter is built with this fragment as its view, and showStoreDetailHome is the contract
 * callback that receives the result. init must run before that callback, because the banner header
 * it wires is only inflated there.
 */
package com.cysarex.app.c2c.ui.store;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListFragment;
import com.cysarex.app.c2c.info.StoreDetailHomeData;
import com.cysarex.app.c2c.ui.store.adapter.ShopDetailHomeAdapter;
import com.cysarex.app.c2c.ui.store.contract.StoreHomeContract;
import com.cysarex.app.c2c.ui.store.presenter.HomeDataPresenter;

import java.util.ArrayList;

public class StoreHomeFragment extends BaseListFragment<HomeDataPresenter, ShopDetailHomeAdapter> implements StoreHomeContract.View2 {

    private View bannerView;
    private int storeId;

    private View createEmptyView() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_c2c_empty_store,null);
        return contentView;
    }

    private View inflateBannerView() {
        bannerView = LayoutInflater.from(activity).inflate(R.layout.item_c2c_store_detail_home_banner, null);
        return bannerView;
    }

    /**
     * The host activity must be a StoreDetailActivity or the cast throws, and bannerView must
     * already exist from init, so this cannot run before init.
     */
    @Override
    public void showStoreDetailHome(StoreDetailHomeData home) {
        ((StoreDetailActivity) activity).showStoreInfo(home);
        bannerView.findViewById(R.id.iv_c2c_store_home_coupon).setOnClickListener(new StoreCouponClickListener(this,home));
    }

    @Override
    public void init() {

        RecyclerView subContent = rootView.findViewById(R.id.rcv_c2c_store_detail_home);
        subContent.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        setRecyclerView(subContent, createEmptyView());

        adapter.addHeaderView(inflateBannerView());
        // Keeps the banner header visible while the empty view shows, so the coupon entry stays
        // reachable for a store with no sections.
        adapter.setHeaderAndEmpty(true);

        // A missing extra yields 0, which is still sent to the presenter as the store id.
        storeId = activity.getIntent().getIntExtra("store_id", 0);
        presenter.loadHome(storeId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c2c_shop_detail_home;
    }

    @Override
    protected ShopDetailHomeAdapter createAdapter() {
        return new ShopDetailHomeAdapter(new ArrayList<>());
    }

    @Override
    protected HomeDataPresenter createPresenter() {
        return new HomeDataPresenter(this);
    }
}
