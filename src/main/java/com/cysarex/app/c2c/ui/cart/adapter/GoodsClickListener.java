/*
 * Opens the goods detail screen for a tapped row, passing the item's goods_id under the key
 * "goods_id".
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.app.c2c.ui.goods.GoodsDetailActivity;

class GoodsClickListener implements View.OnClickListener {
    final C2CCartChildAdapter childAdapter;
    final C2CCartListInfo.ResultBean.GoodslistBean bean;

    GoodsClickListener(C2CCartChildAdapter childAdapter, C2CCartListInfo.ResultBean.GoodslistBean bean) {
        this.childAdapter = childAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Uses the child adapter's context, so the tap only works once the adapter is attached and
        // mContext is set.
        childAdapter.getContext().startActivity(new Intent(childAdapter.getContext(), GoodsDetailActivity.class)
                .putExtra("goods_id", bean.goods_id));
    }
}
