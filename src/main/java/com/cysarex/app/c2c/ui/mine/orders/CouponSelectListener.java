/*
 * Handles a tap on a store's coupon row during order creation. It records that store's id, order
 * total and first shipping type on the activity. It then either opens the coupon dialog or calls
 * applyCoupon directly.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cysarex.app.c2c.R;

class CouponSelectListener extends OnItemChildClickListener {
    final C2CCreateOrderActivity activity;

    CouponSelectListener(C2CCreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_c2c_create_order_select_coupon) {
            activity.storeId = activity.adapter.getData().get(position).getStore_id();
            activity.totalMoney = activity.adapter.getData().get(position).getStoreprice().getOrderPrice();
            try {
                // With an empty or null shipping list, the exception is caught and shipTypeId
                // keeps its earlier value.
                activity.shipTypeId = activity.adapter.getData().get(position).getShiplist().get(0).getType_id();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dialog opens only when the store has more than one coupon. With exactly one
            // coupon, none, or no entry for the store, applyCoupon runs with storeId and
            // totalMoney.
            if (activity.couponsByStore.get(activity.storeId) != null
                    && activity.couponsByStore.get(activity.storeId).getResult().size() > 1) {
                activity.showCouponDialog();
            } else {
                activity.presenter.applyCoupon(activity.storeId, activity.totalMoney);
            }
        }
    }
}
