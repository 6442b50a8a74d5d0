/*
 * Renders each pending order group as one row showing the store name, total price, freight and
 * amount due, with each amount drawn in the price color. Each row also holds a nested vertical
 * list of that group's gifts, drawn by EnterOrderChildrenListAdapter. Clicks on the row's edit
 * control are registered with the adapter's child-click mechanism, so the hosting screen handles
 * them.
 */
package com.cysarex.ixlarex.enterorder.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.util.List;

public class EnterOrderAdapter extends BaseQuickAdapter<WaitOrderInfo.ResultBean, BaseViewHolder> {

    public EnterOrderAdapter(@Nullable List<WaitOrderInfo.ResultBean> data) {
        super(R.layout.item_enter_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitOrderInfo.ResultBean item) {

        // Carriage is the freight amount for this store group and is shown on the freight line.
        double logiPrice = item.getCarriage();//运费
        //        ===================== begin 店铺头 =========================
        helper.addOnClickListener(R.id.tv_cart_edit)
                .setText(R.id.tv_store_name, item.getName())
                .setText(R.id.tv_total_price, buildColoredPrice("总价:  " + PriceFormatter.formatBeans
                        (item.getPrice()), 3))
                .setText(R.id.tv_logi_price, buildColoredPrice("运费:  " + PriceFormatter.formatBeans
                        (logiPrice), 3))
                .setText(R.id.tv_need_pay, buildColoredPrice("应付贝豆:  " + PriceFormatter.formatBeans(item.getTotal_price()), 5));
//              加载子列表
        RecyclerView recycler = helper.getView(R.id.recycler);
        // A fresh layout manager and child adapter are set on every bind, so a recycled row always
        // shows the current item's gifts and never those of the item it last held.
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        EnterOrderChildrenListAdapter adapter = new EnterOrderChildrenListAdapter(item.getGiftList());
        recycler.setAdapter(adapter);
        // Forced visible on every bind so a recycled row never keeps the bottom block hidden.
        helper.setVisible(R.id.ll_bottom, true);
//        ===================== end 底部, 运费总计 =========================
    }

    /**
     * Colors the text from priceStart to the end, where priceStart is the label length up to and
     * including the colon. For example, "总价:  " plus "12.00" is 10 characters, and a start of 3
     * colors indices 3 to 10, which covers the two spaces and the amount. The exclusive-exclusive
     * flag keeps text later inserted at either edge uncolored.
     */
    private SpannableString buildColoredPrice(String price, int priceStart) {
        SpannableString spannableString = new SpannableString(price);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.price_color));
        spannableString.setSpan(colorSpan, priceStart, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
