/*
 * Opens GoodsDetailActivity for one goods image inside a store row, passing the goods id under
 * goods_id. MoreStoreChildAdapter attaches a fresh instance to each bound image, so the id always
 * follows the current item.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.GoodsListBean;
import com.cysarex.app.c2c.ui.goods.GoodsDetailActivity;

class ChildGoodsClickListener implements View.OnClickListener {
    final MoreStoreChildAdapter adapter;
    final GoodsListBean bean;

    ChildGoodsClickListener(MoreStoreChildAdapter adapter, GoodsListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
    @Override
    public void onClick(View v) {
        //去往产品详情
        adapter.mContext.startActivity(new Intent(adapter.mContext,GoodsDetailActivity.class).putExtra("goods_id",bean.getGoods_id()));
    }
}
