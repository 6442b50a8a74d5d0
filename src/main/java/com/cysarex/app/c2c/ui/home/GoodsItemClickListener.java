/*
 * Opens the goods detail screen when a cell of the more-goods grid is tapped. MoreGoodsAdapter
 * binds no click handler itself, so this listener handles taps for the grid.
 */
package com.cysarex.app.c2c.ui.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cysarex.app.c2c.ui.goods.GoodsDetailActivity;

class GoodsItemClickListener extends OnItemClickListener {
    final MoreGoodsActivity activity;

    GoodsItemClickListener(MoreGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read from the adapter's list at the tapped position and sent as the goods_id
        // extra, so position must index that list.
        activity.startActivity(new Intent(activity, GoodsDetailActivity.class).putExtra("goods_id",
                activity.adapter.getData().get(position).getGoods_id()));
    }
}
