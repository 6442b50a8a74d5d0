/*
 * Opens the store goods screen for one home section, passing its title, store_id and mark as
 * intent extras and starting it from the clicked view's context.
 */
package com.cysarex.app.c2c.ui.store.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.StoreDetailHomeData;
import com.cysarex.app.c2c.ui.store.StoreGoodsActivity;

class StoreGoodsClickListener implements View.OnClickListener {

    final ShopDetailHomeAdapter adapter;
    final StoreDetailHomeData.DataListBean bean;

    StoreGoodsClickListener(ShopDetailHomeAdapter adapter, StoreDetailHomeData.DataListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), StoreGoodsActivity.class).putExtra("title", bean.getTitle())
                .putExtra("store_id", bean.getStore_id())
                .putExtra("mark", bean.getMark()));
    }
}
