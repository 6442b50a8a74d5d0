/*
 * Applies a successful minus-one request to the local item and label, and sends failures to the
 * fragment.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class MinusCountCallback implements BaseCallback<BaseInfo> {
    final MinusClickListener listener;

    MinusCountCallback(MinusClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseInfo info) {
        // Decrements from the bean's current value when the response arrives, e.g. 3 becomes 2.
        listener.bean.num--;
        listener.numView.setText(listener.bean.num + "");
        // Only checked items are part of the totals, so an unchecked item needs no recalculation.
        if (listener.bean.is_check == 1) {
            listener.adapter.cartAdapter.refreshTotal();
        }
    }

    @Override
    public void onError(Throwable e) {
        listener.adapter.cartAdapter.view.onError(e);
    }
}
