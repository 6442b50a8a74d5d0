/*
 * Binds one goods line inside a store card on the order-confirmation screen, filling in image,
 * name, yuan price and quantity from a GoodslistBean. C2CCreateOrderAdapter creates one instance
 * per store card and passes it that store's goods list.
 */
package com.cysarex.app.c2c.ui.mine.orders.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.CreateOrderGoodsInfo2;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.List;

public class C2CCreateOrderChildAdapter extends BaseQuickAdapter<CreateOrderGoodsInfo2.ResultBean.GoodslistBean, BaseViewHolder> {

    public C2CCreateOrderChildAdapter(@Nullable List<CreateOrderGoodsInfo2.ResultBean.GoodslistBean> data) {
        super(R.layout.item_c2c_create_order_goods_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateOrderGoodsInfo2.ResultBean.GoodslistBean item) {
        ImageView goodsImg = helper.getView(R.id.iv_create_order_goods_img);
        GlideImageLoader.loadSquareImage(mContext, item.getRe_image()).into(goodsImg);
        helper.setText(R.id.tv_create_order_goods_name, item.getName());
        helper.setText(R.id.tv_create_order_goods_price, TextFormatter.formatYuan(item.getPrice()));
        // Quantity is prefixed with x, so a num of 3 reads x3.
        helper.setText(R.id.tv_create_order_goods_num, "x" + item.getNum());
    }


}
