/*
 * Opens the store page from one coupon row. The adapter creates a listener for each bound item,
 * and the listener keeps that item so a click sends its store_id as the "store_id" extra to
 * StoreDetailActivity.
 */
package com.cysarex.app.c2c.ui.mine.coupon.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.MyCouponsInfo;
import com.cysarex.app.c2c.ui.store.StoreDetailActivity;

class CouponStoreClickListener implements View.OnClickListener {
    final MyCouponAdapter adapter;
    final MyCouponsInfo.ResultBeanX.ResultBean bean;

    CouponStoreClickListener(MyCouponAdapter myCouponAdapter, MyCouponsInfo.ResultBeanX.ResultBean b) {
        adapter = myCouponAdapter;
        bean = b;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's context starts the activity, so no activity reference is needed.
        view.getContext().startActivity(new Intent(view.getContext(), StoreDetailActivity.class)
                .putExtra("store_id", bean.getStore_id()));
    }
}
