/*
 * Opens the store detail screen when a group's store header is tapped, passing the group's
 * store_id under the key "store_id".
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.app.c2c.ui.store.StoreDetailActivity;

class StoreClickListener implements View.OnClickListener {
    final C2CCartAdapter adapter;
    final C2CCartListInfo.ResultBean bean;

    StoreClickListener(C2CCartAdapter adapter, C2CCartListInfo.ResultBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Uses the group adapter's context, which is only set once the adapter is attached.
        adapter.getContext().startActivity(new Intent(adapter.getContext(), StoreDetailActivity.class)
                .putExtra("store_id", bean.store_id));
    }
}
