/*
 * Opens the goods detail screen for one goods entry of the after-sale detail list. It uses the
 * adapter's context and passes the entry's goods id as goods_id.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.C2CAfterSaleDetailInfo;
import com.cysarex.app.c2c.ui.goods.GoodsDetailActivity;

class GoodsClickListener implements View.OnClickListener {
    final C2CAfterSaleDetailAdapter adapter;
    final C2CAfterSaleDetailInfo.ResultBean.GoodsListBean bean;

    GoodsClickListener(C2CAfterSaleDetailAdapter adapter, C2CAfterSaleDetailInfo.ResultBean.GoodsListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Each listener holds its own final bean, so a recycled row needs a new listener to open
        // the right goods.
        adapter.mContext.startActivity(new Intent(adapter.mContext, GoodsDetailActivity.class).putExtra("goods_id", bean.getGoods_id()));
    }
}
