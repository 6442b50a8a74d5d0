/*
 * Applies a confirmed deletion to the cart after the server accepts it, and sends failures to the
 * fragment.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class DeleteCallback implements BaseCallback<BaseInfo> {


    final DeleteConfirmClickListener listener;

    DeleteCallback(DeleteConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseInfo info) {
        // getData() is the group's goodslist that the child adapter was built on, so this removal
        // is what leaves the group empty for removeEmptyGroup below.
        listener.dialogListener.adapter.getData().remove(listener.dialogListener.bean);
        // Edit mode is turned off on every group before the rebind, so every group comes back in
        // normal mode.
        listener.dialogListener.adapter.cartAdapter.clearEditState();
        //通知分组更新
        listener.dialogListener.adapter.cartAdapter.notifyDataSetChanged();
        //移除已删空的Group
        listener.dialogListener.adapter.cartAdapter.removeEmptyGroup();
        //刷新购物车合计
        listener.dialogListener.adapter.cartAdapter.refreshTotal();
        //刷新全选状态
        listener.dialogListener.adapter.cartAdapter.notifyCheckState();
    }

    @Override
    public void onError(Throwable e) {
        // Errors go to the fragment; the local list is left unchanged.
        listener.dialogListener.adapter.cartAdapter.view.onError(e);
    }
}
