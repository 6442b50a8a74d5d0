/*
 * Closes the goods detail screen when the view it is attached to is clicked, ending that activity.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    FinishClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
