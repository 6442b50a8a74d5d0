/*
 * Applies a successful plus-one request to the local item and its view, clamped to stock, and
 * sends failures to the cart fragment.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AddCountCallback implements BaseCallback<BaseInfo> {
    final AddClickListener listener;

    AddCountCallback(AddClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseInfo info) {
        // The count is rebuilt from the bean's current num rather than from the value that was
        // sent, then capped at enable_store, e.g. num 4 with stock 5 gives 5 and num 5 with stock
        // 5 stays 5.
        int count = listener.bean.num + 1;
        count = count > listener.bean.enable_store ? listener.bean.enable_store : count;
        listener.bean.num = count;
        listener.numView.setText(listener.bean.num + "");
        // Only checked items count toward the totals, so an unchecked item's change needs no
        // recalculation.
        if (listener.bean.is_check == 1) {
            listener.adapter.cartAdapter.refreshTotal();
        }
    }

    @Override
    public void onError(Throwable e) {
        listener.adapter.cartAdapter.view.onError(e);
    }
}
