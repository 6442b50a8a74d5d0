/*
 * Click handler for a row's minus button that lowers the item's return quantity by one and writes
 * the new value to both the item and the count text, stopping at 1.
 */
package com.cysarex.app.c2c.ui.mine.aftersale;

import android.view.View;
import android.widget.TextView;

import com.cysarex.app.c2c.info.C2CApplySaleInfo;

import es.dmoral.toasty.Toasty;

/**
 * 数量-减号
 */
class QuantityDecreaseListener implements View.OnClickListener {

    final C2CAfterSaleGoodsAdapter adapter;
    final C2CApplySaleInfo.ResultBean.ItemListBean item;
    final TextView countView;

    QuantityDecreaseListener(C2CAfterSaleGoodsAdapter adapter, C2CApplySaleInfo.ResultBean.ItemListBean item, TextView countView) {
        this.adapter = adapter;
        this.item = item;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        int quantity = item.getNum();
        // Only a quantity of exactly 1 stops the click with a toast; for example, a quantity of 3
        // becomes 2, and a quantity of 1 stays at 1.
        if (quantity == 1) {
            Toasty.normal(adapter.mContext, "退货数量不能再减少了^_^").show();
            return;
        }
        item.setNum(--quantity);
        countView.setText(String.valueOf(quantity));
    }
}
