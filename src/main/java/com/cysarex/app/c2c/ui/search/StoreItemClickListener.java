/*
 * Opens StoreDetailActivity for a tapped row in StoreResultFragment's list, passing the store id
 * under the key store_id.
 */
package com.cysarex.app.c2c.ui.search;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cysarex.app.c2c.ui.store.StoreDetailActivity;

class StoreItemClickListener extends OnItemClickListener {
    final StoreResultFragment fragment;

    StoreItemClickListener(StoreResultFragment storeresultfragment) {
        fragment = storeresultfragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position is looked up in the adapter's current data, so the id matches the list as
        // displayed when tapped.
        fragment.startActivity((new Intent(fragment.activity, StoreDetailActivity.class)).putExtra("store_id", fragment.adapter.getData().get(i).getStore_id()));
    }
}
