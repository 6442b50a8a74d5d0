/*
 * Opens the goods comment screen for the displayed order, keyed by the activity's orderId.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.ui.mine.comment.CommentGoodsActivity;

class CommentGoodsFinishClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    CommentGoodsFinishClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The order detail stays open, so returning from the comment screen shows it again
        // unchanged.
        activity.startActivity(new Intent(activity, CommentGoodsActivity.class).putExtra("order_id", activity.orderId));
    }
}
