/*
 * Handles a tap on a cart item's plus button by asking the server to raise that item's quantity by
 * one. The check against stock happens here, before any request is sent. The success path is
 * AddCountCallback, which reads this listener's fields to update the item bean, the quantity view
 * and the totals.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.cysarex.app.c2c.info.C2CCartListInfo;

class AddClickListener implements View.OnClickListener {
    /**
     * Child adapter the row belongs to; through its cartAdapter the listener reaches the shared
     * presenter, and the callback reaches the fragment.
     */
    final C2CCartChildAdapter adapter;
    final C2CCartListInfo.ResultBean.GoodslistBean bean;
    /**
     * The row's quantity TextView, which the callback updates once the server accepts the change.
     */
    final TextView numView;

    AddClickListener(C2CCartChildAdapter adapter, C2CCartListInfo.ResultBean.GoodslistBean bean, TextView numView) {
        this.adapter = adapter;
        this.bean = bean;
        this.numView = numView;
    }

    @Override
    public void onClick(View v) {
        // The request is blocked when stock is zero or the quantity has already reached stock,
        // e.g. enable_store 3 and num 3 shows the toast and sends nothing.
        if (bean.enable_store == 0 || bean.num >= bean.enable_store) {
            ToastUtils.showShort("抱歉！您所选择的的货品库存不足");
        } else {
            // The new quantity is sent as a string, e.g. num 2 becomes "3"; bean.num itself is
            // left alone until the callback succeeds.
            adapter.cartAdapter.presenter.updateNum(bean.id, (bean.num + 1) + "", bean.product_id, new AddCountCallback(this));
        }
    }
}
