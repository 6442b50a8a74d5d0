/*
 * Opens StoreDetailActivity for one store in the more-stores list. It reads store_id directly from
 * the result bean's field, sends it under store_id, and launches from the MoreStoreAdapter's
 * context.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.MoreStoreInfo;
import com.cysarex.app.c2c.ui.store.StoreDetailActivity;

class MoreStoreDetailClickListener implements View.OnClickListener {
    final MoreStoreAdapter adapter;
    final MoreStoreInfo.ResultBeanX.ResultBean bean;

    MoreStoreDetailClickListener(MoreStoreAdapter adapter, MoreStoreInfo.ResultBeanX.ResultBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.mContext.startActivity(new Intent(adapter.mContext, StoreDetailActivity.class).putExtra("store_id", bean.store_id));
    }
}
