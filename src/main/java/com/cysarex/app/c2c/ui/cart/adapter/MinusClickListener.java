/*
 * Handles a tap on a row's minus button by asking the server to lower the quantity by one. The
 * lower limit is checked here, and MinusCountCallback applies the change once it succeeds.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.cysarex.app.c2c.info.C2CCartListInfo;

class MinusClickListener implements View.OnClickListener {
    final C2CCartChildAdapter adapter;
    final C2CCartListInfo.ResultBean.GoodslistBean bean;
    final TextView numView;

    MinusClickListener(C2CCartChildAdapter adapter, C2CCartListInfo.ResultBean.GoodslistBean bean, TextView numView) {
        this.adapter = adapter;
        this.bean = bean;
        this.numView = numView;
    }

    @Override
    public void onClick(View v) {
        // A quantity never goes below 1 through this button, e.g. num 1 only shows the toast.
        if (bean.num <= 1) {
            ToastUtils.showShort("不能再减了^_^");
        } else {
            // Example: num 3 sends "3" minus one, i.e. "2"; the bean keeps 3 until the callback
            // succeeds.
            adapter.cartAdapter.presenter.updateNum(bean.id, (bean.num - 1) + "", bean.product_id, new MinusCountCallback(this));
        }
    }
}
