package com.cysarex.app.c2c.ui.store.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.StoreDetailHomeData;
import com.cysarex.app.c2c.ui.store.GetStoreCouponActivity;

/**
 * Starts the store coupon screen with the row's store_id and store_name extras. It uses the
 * clicked view's context to do so.
 */
class GetCouponClickListener implements View.OnClickListener {

    final ShopDetailHomeAdapter adapter;
    final StoreDetailHomeData.DataListBean bean;

    GetCouponClickListener(ShopDetailHomeAdapter adapter, StoreDetailHomeData.DataListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), GetStoreCouponActivity.class).putExtra("store_id", bean.getStore_id())
                .putExtra("store_name", bean.getStore_name()));
    }
}
