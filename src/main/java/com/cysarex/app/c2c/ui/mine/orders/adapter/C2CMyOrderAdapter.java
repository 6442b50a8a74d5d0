/*
 * Binds each of the user's orders to one row: store name, order number, a status label, and a
 * goods area sized by the order's item count. One item shows image, name and yuan price. Two or
 * more show up to four square thumbnails, plus a more marker past four. Taps on the store header
 * and on the order body are both raised through BaseQuickAdapter's child-click mechanism, so the
 * host tells them apart by view id.
 */
package com.cysarex.app.c2c.ui.mine.orders.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.C2CMyOrderListInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.List;

/**
 * 我的订单
 */

public class C2CMyOrderAdapter extends BaseQuickAdapter<C2CMyOrderListInfo.ResultBean.OrderListBean,BaseViewHolder> {


    public C2CMyOrderAdapter(@Nullable List<C2CMyOrderListInfo.ResultBean.OrderListBean> data) {
        super(R.layout.item_c2c_my_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, C2CMyOrderListInfo.ResultBean.OrderListBean item) {
        helper.setText(R.id.tv_c2c_cart_group_name,item.getStore_name());

        helper.setText(R.id.tv_order_sn,"订单号: "+item.getSn());
        // A sellstatus of 1 replaces the server's status text with 申请售后; any other value shows
        // status_str unchanged.
        String statuStr=item.getSellstatus()==1 ? "申请售后" : item.getStatus_str();
        helper.setText(R.id.tv_order_state, statuStr);
        //点击事件
        helper.addOnClickListener(R.id.ll_c2c_cart_group_store);
        // Both ids are registered on every bind; the host's item-child click listener receives the
        // view and the row position.
        helper.addOnClickListener(R.id.ll_order_detail);

        ImageView iv;
        // The item count drives all visibility below. With zero items, both goods areas are hidden
        // and no image is loaded.
        int goodsSize = item.getItem_list().size();
        helper.setVisible(R.id.rl_single_goods, goodsSize == 1);
        helper.setVisible(R.id.ll_multi_goods, goodsSize > 1);

        //单个商品
        if (goodsSize == 1){
            iv = helper.getView(R.id.iv_order_goods_img);
            C2CMyOrderListInfo.ResultBean.OrderListBean.ItemListBean goodsBean = item.getItem_list().get(0);
            GlideImageLoader.loadSquareImage(mContext,goodsBean.getImg()).into(iv);
            helper.setText(R.id.tv_order_goods_name, goodsBean.getName());
            helper.setText(R.id.tv_order_goods_price, TextFormatter.formatYuan(goodsBean.getPrice()));
        }

        //两个商品
        if (goodsSize == 2) {
            C2CMyOrderListInfo.ResultBean.OrderListBean.ItemListBean goodsBean1 = item.getItem_list().get(0);
            C2CMyOrderListInfo.ResultBean.OrderListBean.ItemListBean goodsBean2 = item.getItem_list().get(1);
            ImageView iv1 = helper.getView(R.id.iv_order_goods_img_1);
            ImageView iv2 = helper.getView(R.id.iv_order_goods_img_2);
            GlideImageLoader.loadSquareImage(mContext,goodsBean1.getImg()).into(iv1);
            GlideImageLoader.loadSquareImage(mContext,goodsBean2.getImg()).into(iv2);
        }


        // Slots three and four are reset on every bind because recycled rows keep their previous
        // visibility. For example, three items show slot three, hide slot four and hide the more
        // marker.
        ImageView iv_3 = helper.getView(R.id.iv_order_goods_img_3);
        ImageView iv_4 = helper.getView(R.id.iv_order_goods_img_4);
        iv_3.setVisibility(goodsSize >= 3 ? View.VISIBLE : View.GONE);
        iv_4.setVisibility(goodsSize >= 4 ? View.VISIBLE : View.GONE);
        helper.setVisible(R.id.tv_order_goods_more, goodsSize > 4);
        // The branches are exclusive by count, so each one loads slots one and two again before
        // filling its extra slots.
        if (goodsSize == 3) {

            C2CMyOrderListInfo.ResultBean.OrderListBean.ItemListBean goodsBean1 = item.getItem_list().get(0);
            C2CMyOrderListInfo.ResultBean.OrderListBean.ItemListBean goodsBean2 = item.getItem_list().get(1);
            C2CMyOrderListInfo.ResultBean.OrderListBean.ItemListBean goodsBean3 = item.getItem_list().get(2);
            ImageView iv1 = helper.getView(R.id.iv_order_goods_img_1);
            ImageView iv2 = helper.getView(R.id.iv_order_goods_img_2);
            GlideImageLoader.loadSquareImage(mContext,goodsBean1.getImg()).into(iv1);
            GlideImageLoader.loadSquareImage(mContext,goodsBean2.getImg()).into(iv2);
            GlideImageLoader.loadSquareImage(mContext,goodsBean3.getImg()).into(iv_3);
        }

        //多个商品，直接显示前4个
        if (goodsSize >= 4) {
            // Only the first four items are loaded; a fifth or later item is signalled only by the
            // more marker.
            C2CMyOrderListInfo.ResultBean.OrderListBean.ItemListBean goodsBean1 = item.getItem_list().get(0);
            C2CMyOrderListInfo.ResultBean.OrderListBean.ItemListBean goodsBean2 = item.getItem_list().get(1);
            C2CMyOrderListInfo.ResultBean.OrderListBean.ItemListBean goodsBean3 = item.getItem_list().get(2);
            C2CMyOrderListInfo.ResultBean.OrderListBean.ItemListBean goodsBean4 = item.getItem_list().get(3);
            ImageView iv1 = helper.getView(R.id.iv_order_goods_img_1);
            ImageView iv2 = helper.getView(R.id.iv_order_goods_img_2);
            GlideImageLoader.loadSquareImage(mContext,goodsBean1.getImg()).into(iv1);
            GlideImageLoader.loadSquareImage(mContext,goodsBean2.getImg()).into(iv2);
            GlideImageLoader.loadSquareImage(mContext,goodsBean3.getImg()).into(iv_3);
            GlideImageLoader.loadSquareImage(mContext,goodsBean4.getImg()).into(iv_4);
        }



    }
}
