/*
 * Renders one card per store on the order-confirmation screen: store name, goods total, shipping,
 * discount and amount due, all taken from the store's price block and formatted as yuan. It also
 * shows the coupon line and a nested list of that store's goods. Taps on the coupon selector reach
 * the host through the adapter's item-child click listener.
 */
package com.cysarex.app.c2c.ui.mine.orders.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.CreateOrderGoodsInfo2;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.List;

/**
 * 确认订单适配器
 */

public class C2CCreateOrderAdapter extends BaseQuickAdapter<CreateOrderGoodsInfo2.ResultBean,BaseViewHolder> {

    public C2CCreateOrderAdapter(@Nullable List<CreateOrderGoodsInfo2.ResultBean> data) {
        super(R.layout.item_c2c_create_order_godos, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateOrderGoodsInfo2.ResultBean item) {
        CreateOrderGoodsInfo2.ResultBean.StorepriceBean  product = item.getStoreprice();

        helper.setText(R.id.tv_c2c_create_order_shop_name,item.getStore_name());
        helper.setText(R.id.tv_c2c_create_order_order_price, TextFormatter.formatYuan(product.getGoodsPrice()));
        helper.setText(R.id.tv_c2c_create_order_ship_price, TextFormatter.formatYuan(product.getShippingPrice()));
        helper.setText(R.id.tv_c2c_create_order_discount_price, TextFormatter.formatYuan(product.getDiscountPrice()));
        helper.setText(R.id.tv_c2c_create_order_need_price, TextFormatter.formatYuan(product.getNeedPayMoney()));
        // A type_money of 0 means no coupon is applied. Otherwise the label reads 满, the formatted
        // min_goods_amount, 减, then the formatted type_money; for example, 100 and 10 give 满 100 减
        // 10 in the formatter's style.
        helper.setText(R.id.tv_c2c_create_order_coupon_name,product.getType_money() == 0 ? "不使用优惠券" : "满" + TextFormatter.formatDecimal(product.getMin_goods_amount()) + "减" + TextFormatter.formatDecimal(product.getType_money()));
        helper.addOnClickListener(R.id.ll_c2c_create_order_select_coupon);

        // The nested list gets a fresh vertical layout manager and a new child adapter on each
        // bind, so a recycled card shows only the goods of the store it is now bound to.
        final RecyclerView child = helper.getView(R.id.rcv_c2c_create_order_goods_child);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        child.setLayoutManager(manager);
        C2CCreateOrderChildAdapter adapter = new C2CCreateOrderChildAdapter(item.getGoodslist());
        child.setAdapter(adapter);
    }

}
