/*
 * Handles a tap on a row's delete control by opening the confirmation dialog for that item;
 * nothing is removed until the dialog is confirmed.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.view.View;

import com.cysarex.app.c2c.info.C2CCartListInfo;

class DeleteClickListener implements View.OnClickListener {
    final C2CCartChildAdapter adapter;
    final C2CCartListInfo.ResultBean.GoodslistBean bean;

    DeleteClickListener(C2CCartChildAdapter adapter, C2CCartListInfo.ResultBean.GoodslistBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The dialog is created and held by the child adapter, so its button listeners can later
        // dismiss it through adapter.dialog.
        adapter.showDeleteDialog(bean);
    }
}
