package com.cysarex.app.c2c.ui.mine.orders.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.C2COrderDetailInfo;
import com.cysarex.app.c2c.ui.goods.GoodsDetailActivity;

/**
 * Opens goods detail for the item it was built with, passing goods_id. It uses the clicked
 * view's context to start the activity.
 */
class OrderGoodsClickListener implements View.OnClickListener {
    final C2COrderDetailAdapter adapter;
    final C2COrderDetailInfo.ResultBean.ItemListBean item;

    OrderGoodsClickListener(C2COrderDetailAdapter adapter, C2COrderDetailInfo.ResultBean.ItemListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        //点击订单中商品
        v.getContext().startActivity(new Intent(v.getContext(), GoodsDetailActivity.class)
                .putExtra("goods_id", item.getGoods_id()));
    }
}
