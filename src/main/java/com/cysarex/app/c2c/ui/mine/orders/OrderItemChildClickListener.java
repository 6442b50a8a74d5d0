/*
 * Handles taps on child views inside rows of the order list, routing by view id to either the
 * store page or the order detail.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.ui.store.StoreDetailActivity;

class OrderItemChildClickListener extends OnItemChildClickListener {

    final C2CMyOrdersActivity activity;

    OrderItemChildClickListener(C2CMyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the activity's own adapter data, not the adapter argument; a tap on row
        // 2's store header opens row 2's store.
        if (view.getId() == R.id.ll_c2c_cart_group_store) {
            // Ids of child views not matched by either branch are ignored.
            activity.startActivity(new Intent(activity, StoreDetailActivity.class).putExtra("store_id", activity.adapter.getData().get(position).getStore_id()));
        } else if (view.getId() == R.id.ll_order_detail) {
            // Passes that row's order id, which the detail screen reads as "order_id".
            activity.startActivity(new Intent(activity, C2COrderDetailActivity.class).putExtra("order_id", activity.adapter.getData().get(position).getOrder_id()));
        }
    }
}
