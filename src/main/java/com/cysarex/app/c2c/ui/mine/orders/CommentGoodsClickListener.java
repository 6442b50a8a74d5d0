/*
 * Sends the user from the order detail to the goods comment screen, carrying the order id.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.ui.mine.comment.CommentGoodsActivity;

class CommentGoodsClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    CommentGoodsClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No finish call here, so the order-detail activity stays underneath and back returns to
        // it.
        activity.startActivity(new Intent(activity, CommentGoodsActivity.class).putExtra("order_id", activity.orderId));
    }
}
