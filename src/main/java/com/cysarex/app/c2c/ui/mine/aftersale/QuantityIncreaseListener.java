/*
 * Click handler for a row's plus button that raises the item's return quantity by one, up to the
 * item's ship_num, and updates both the item and the count text.
 */
package com.cysarex.app.c2c.ui.mine.aftersale;

import android.view.View;
import android.widget.TextView;

import com.cysarex.app.c2c.info.C2CApplySaleInfo;

import es.dmoral.toasty.Toasty;

/**
 * 数量-加号
 */
class QuantityIncreaseListener implements View.OnClickListener {

    final C2CAfterSaleGoodsAdapter adapter;
    final C2CApplySaleInfo.ResultBean.ItemListBean item;
    final TextView countView;

    QuantityIncreaseListener(C2CAfterSaleGoodsAdapter adapter, C2CApplySaleInfo.ResultBean.ItemListBean item, TextView countView) {
        this.adapter = adapter;
        this.item = item;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        int quantity = item.getNum();
        // Reaching ship_num is the stop; for example, with ship_num 3, a quantity of 2 becomes 3,
        // and the next click only shows the toast.
        if (quantity == item.getShip_num()) {
            Toasty.normal(adapter.mContext, "退货数量不能再增加了^_^").show();
            return;
        }
        item.setNum(++quantity);
        countView.setText(String.valueOf(quantity));
    }
}
