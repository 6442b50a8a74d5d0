/*
 * Click handler for one after-sale goods row that flips the row item's checked flag and shows the
 * new state on the check icon, so the item and the icon stay in step.
 */
package com.cysarex.app.c2c.ui.mine.aftersale;

import android.view.View;
import android.widget.ImageView;

import com.cysarex.app.c2c.info.C2CApplySaleInfo;

/**
 * 商品选中
 */
class CheckedToggleListener implements View.OnClickListener {

    final C2CAfterSaleGoodsAdapter adapter;
    final C2CApplySaleInfo.ResultBean.ItemListBean item;
    final ImageView checkView;

    CheckedToggleListener(C2CAfterSaleGoodsAdapter adapter, C2CApplySaleInfo.ResultBean.ItemListBean item, ImageView checkView) {
        this.adapter = adapter;
        this.item = item;
        this.checkView = checkView;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first and the icon is then set from it, so the icon never drifts
        // from the item's state.
        item.isChecked = !item.isChecked;
        //选中 变更状态
        checkView.setSelected(item.isChecked);
    }
}
