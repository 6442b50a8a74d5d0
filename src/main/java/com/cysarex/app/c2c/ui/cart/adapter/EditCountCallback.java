/*
 * Applies a successful quantity edit to the item and its label, and sends failures to the
 * fragment.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class EditCountCallback implements BaseCallback<BaseInfo> {
    final EditConfirmListener listener;
    /**
     * The capped value that was actually sent, so the bean gets exactly what the server accepted,
     * not the raw input.
     */
    final int count;

    EditCountCallback(EditConfirmListener listener, int count) {
        this.listener = listener;
        this.count = count;
    }

    @Override
    public void onSuccess(BaseInfo info) {
        listener.editListener.bean.num = count;
        listener.editListener.numView.setText(listener.editListener.bean.num + "");
        // Only checked items are summed, so an unchecked item's change leaves the totals as they
        // are.
        if (listener.editListener.bean.is_check == 1) {
            listener.editListener.adapter.cartAdapter.refreshTotal();
        }
    }

    @Override
    public void onError(Throwable e) {
        listener.editListener.adapter.cartAdapter.view.onError(e);
    }
}
