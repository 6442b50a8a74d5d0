/*
 * Handles taps on child views inside coupon rows of GetStoreCouponActivity. A tap on
 * tv_c2c_coupon_option asks the activity's presenter to collect the row's type_id for the
 * activity's store.
 */
package com.cysarex.app.c2c.ui.store;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cysarex.app.c2c.R;

class CouponChildClickListener extends OnItemChildClickListener {

    final GetStoreCouponActivity activity;

    CouponChildClickListener(GetStoreCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Taps on any other child view in the row fall through and are ignored.
        if (id == R.id.tv_c2c_coupon_option)
            activity.presenter
                    .collectCoupon(activity.adapter.getData().get(position).getType_id(),
                            activity.storeId);
    }
}
