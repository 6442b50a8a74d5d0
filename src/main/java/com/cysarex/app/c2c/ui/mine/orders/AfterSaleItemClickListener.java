/*
 * Opens the after-sale detail screen when a row of the after-sale list is tapped. It passes that
 * row's sale id and order id as extras.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cysarex.app.c2c.R;

class AfterSaleItemClickListener extends OnItemChildClickListener {
    final AfterSaleManagerActivity activity;

    AfterSaleItemClickListener(AfterSaleManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row's ll_item_after_sale child reacts. The position indexes the activity's own
        // adapter data, which must still match the rows on screen.
        if (view.getId() == R.id.ll_item_after_sale) {
            activity.startActivity(new Intent(activity, C2CAfterSaleDetailActivity.class)
                    .putExtra("sale_id",
                            activity.adapter.getData().get(position).getId())
                    .putExtra("order_id",
                            activity.adapter.getData().get(position).getOrderid()));
        }
    }
}
