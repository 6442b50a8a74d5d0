/*
 * Flips a cart item's checked flag once the server accepts the check request, then updates the
 * checkbox view, the cart total and the shared check state; a failure goes to the cart adapter's
 * view.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class ChildCheckCallback implements BaseCallback<BaseInfo> {
    final C2CCartChildAdapter.ChildSelectClickListener parent;

    ChildCheckCallback(C2CCartChildAdapter.ChildSelectClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(BaseInfo result) {
        // Only 1 maps to 0, and 0 or any other value becomes 1; the flag must change before the
        // view and the totals below read it.
        parent.bean.is_check = parent.bean.is_check == 1 ? 0 : 1;
        parent.selectView.setSelected(parent.bean.isSelect());
        parent.outer.cartAdapter.refreshTotal();
        parent.outer.cartAdapter.notifyCheckState();
    }

    @Override
    public void onError(Throwable e) {
        parent.outer.cartAdapter.view.onError(e);
    }
}
