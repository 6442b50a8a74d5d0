/*
 * Opens the goods list for a tapped category row. On a click it reads the row at that position
 * from the owning StoreCategoryActivity's adapter, then starts StoreGoodsActivity with the
 * activity's store id, the row's store_cat_name as the title and the row's store_cat_id.
 */
package com.cysarex.app.c2c.ui.store;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class CategoryItemClickListener extends OnItemClickListener {

    final StoreCategoryActivity activity;

    CategoryItemClickListener(StoreCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The ids go under StoreGoodsFragment's keys because that fragment reads its filters from
        // the hosting activity's intent.
        activity.startActivity(new Intent(activity, StoreGoodsActivity.class)
                .putExtra(StoreGoodsFragment.STORE_ID, activity.storeId)
                .putExtra(StoreGoodsActivity.TITLE, activity.adapter.getData().get(position).getStore_cat_name())
                .putExtra(StoreGoodsFragment.CAT_ID, activity.adapter.getData().get(position).getStore_cat_id()));
    }
}
