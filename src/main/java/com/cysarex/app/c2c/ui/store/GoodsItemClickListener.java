/*
 * Opens goods detail for a tapped product. It reads the item at the clicked position from
 * StoreGoodsFragment's adapter and starts GoodsDetailActivity with its goods id under "goods_id".
 */
package com.cysarex.app.c2c.ui.store;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cysarex.app.c2c.ui.goods.GoodsDetailActivity;
import com.cysarex.app.c2c.ui.home.adapter.MoreGoodsAdapter;

class GoodsItemClickListener extends OnItemClickListener {

    final StoreGoodsFragment fragment;

    GoodsItemClickListener(StoreGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The intent uses the fragment's host activity as context, but it is started through the
        // fragment.
        fragment.startActivity(new Intent(fragment.activity, GoodsDetailActivity.class)
                .putExtra("goods_id", fragment.adapter.getData().get(position).getGoods_id()));
    }
}
