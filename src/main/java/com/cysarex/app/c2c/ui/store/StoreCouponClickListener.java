/*
 * Click handler built with a StoreHomeFragment and a StoreDetailHomeData. On click it starts
 * GetStoreCouponActivity from the fragment's activity, passing the store id and name read from
 * that data object.
 */
package com.cysarex.app.c2c.ui.store;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.StoreDetailHomeData;

class StoreCouponClickListener implements View.OnClickListener {

    final StoreHomeFragment fragment;
    final StoreDetailHomeData homeData;

    StoreCouponClickListener(StoreHomeFragment fragment, StoreDetailHomeData homeData) {
        this.fragment = fragment;
        this.homeData = homeData;
    }

    @Override
    public void onClick(View v) {
        // The store name travels with the id so GetStoreCouponActivity can hand it to its adapter.
        fragment.activity.startActivity(new Intent(fragment.activity, GetStoreCouponActivity.class)
                .putExtra(GetStoreCouponActivity.STORE_ID, homeData.getStore_id())
                .putExtra(GetStoreCouponActivity.STORE_NAME, homeData.getName()));
    }
}
