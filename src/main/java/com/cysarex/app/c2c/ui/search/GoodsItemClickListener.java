/*
 * Opens GoodsDetailActivity for a tapped cell in GoodsResultFragment's grid, passing the goods id
 * under the key goods_id.
 */
package com.cysarex.app.c2c.ui.search;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cysarex.app.c2c.ui.goods.GoodsDetailActivity;

class GoodsItemClickListener extends OnItemClickListener {
    final GoodsResultFragment fragment;

    GoodsItemClickListener(GoodsResultFragment goodsresultfragment) {
        fragment = goodsresultfragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position indexes the adapter's current data, so the id comes from whatever pages the
        // fragment holds at the moment of the tap.
        fragment.startActivity((new Intent(fragment.activity, GoodsDetailActivity.class)).putExtra("goods_id", fragment.adapter.getData().get(i).getGoods_id()));
    }
}
