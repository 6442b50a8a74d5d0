/*
 * Opens StoreDetailActivity when an item of a home store list is tapped. It looks up the store id
 * in the home bean, not in the clicked adapter.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cysarex.app.c2c.info.HomeInfo;
import com.cysarex.app.c2c.ui.store.StoreDetailActivity;

class StoreItemClickListener extends OnItemClickListener {
    final HomeAdapter adapter;
    final HomeInfo.HomeBean bean;

    StoreItemClickListener(HomeAdapter adapter, HomeInfo.HomeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * The position indexes getStoreList(), so the clicked list must show that list in the same
     * order; an index past its end throws IndexOutOfBoundsException.
     */
    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter1, View view, int position) {
        adapter.mContext.startActivity(new Intent(adapter.mContext, StoreDetailActivity.class).putExtra("store_id", bean.getStoreList().get(position).getStore_id()));
    }
}
