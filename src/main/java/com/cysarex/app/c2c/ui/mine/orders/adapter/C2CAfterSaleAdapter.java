/*
 * Binds each after-sale record to one row: a header with the trade number, return type, state and
 * message, then a goods area whose layout depends on how many goods the record holds. One goods
 * shows a single block with image, name and yuan price. Two or more show a strip of up to four
 * square thumbnails, plus a "more" marker once there are more than four. Taps on
 * ll_item_after_sale go through BaseQuickAdapter's child-click mechanism, so the hosting screen
 * must register an item-child click listener to react to them.
 */
package com.cysarex.app.c2c.ui.mine.orders.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.C2CAfterSaleListInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.List;

/**
 * 售后申请
 */

public class C2CAfterSaleAdapter extends BaseQuickAdapter<C2CAfterSaleListInfo.ResultBeanX.ResultBean, BaseViewHolder> {

    public C2CAfterSaleAdapter(@Nullable List<C2CAfterSaleListInfo.ResultBeanX.ResultBean> data) {
        // Every row inflates the same layout. A null list is accepted, and BaseQuickAdapter then
        // starts from an empty list.
        super(R.layout.item_c2c_my_after_sale_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, C2CAfterSaleListInfo.ResultBeanX.ResultBean item) {

        helper.setText(R.id.tv_order_sn,"售后编号:  "+item.getTradeno());
        helper.setText(R.id.tv_order_type, item.getReturnType());
        helper.setText(R.id.tv_order_state, item.getTradeState());
        helper.setText(R.id.tv_trade_msg, item.getTradeMsg());
        //点击事件
        helper.addOnClickListener(R.id.ll_item_after_sale);


        ImageView iv;
        // The goods count drives every visibility switch below. With zero goods, the single block
        // and the multi strip are both hidden and no image is loaded.
        int goodsSize = item.getGoodsList().size();
        helper.setVisible(R.id.rl_single_goods, goodsSize == 1);
        helper.setVisible(R.id.ll_multi_goods, goodsSize > 1);

        //单个商品
        if (goodsSize == 1){
            // Only the single-goods block shows name and price; the multi strip shows images
            // alone.
            iv = helper.getView(R.id.iv_order_goods_img);
            C2CAfterSaleListInfo.ResultBeanX.ResultBean.GoodsListBean goodsBean = item.getGoodsList().get(0);
            GlideImageLoader.loadSquareImage(mContext,goodsBean.getGoods_image()).into(iv);
            helper.setText(R.id.tv_order_goods_name, goodsBean.getGoods_name());
            helper.setText(R.id.tv_order_goods_price, TextFormatter.formatYuan(goodsBean.getPrice()));
        }

        //两个商品
        if (goodsSize == 2) {
            C2CAfterSaleListInfo.ResultBeanX.ResultBean.GoodsListBean goodsBean1 = item.getGoodsList().get(0);
            C2CAfterSaleListInfo.ResultBeanX.ResultBean.GoodsListBean goodsBean2 = item.getGoodsList().get(1);
            ImageView iv1 = helper.getView(R.id.iv_order_goods_img_1);
            ImageView iv2 = helper.getView(R.id.iv_order_goods_img_2);
            GlideImageLoader.loadSquareImage(mContext,goodsBean1.getGoods_image()).into(iv1);
            GlideImageLoader.loadSquareImage(mContext,goodsBean2.getGoods_image()).into(iv2);
        }


        // Thumbnails three and four are shown or hidden on every bind, not just when filled,
        // because a recycled row keeps the visibility left by the record it showed before. For
        // example, with five goods both thumbnails and the more marker are visible, but only the
        // first four images are loaded.
        ImageView iv_3 = helper.getView(R.id.iv_order_goods_img_3);
        ImageView iv_4 = helper.getView(R.id.iv_order_goods_img_4);
        iv_3.setVisibility(goodsSize >= 3 ? View.VISIBLE : View.GONE);
        iv_4.setVisibility(goodsSize >= 4 ? View.VISIBLE : View.GONE);
        helper.setVisible(R.id.tv_order_goods_more, goodsSize > 4);
        // The size checks are exclusive, so each multi-goods branch fills slots one and two
        // itself: a count of 2 fills two slots, 3 fills three, and 4 or more fill four.
        if (goodsSize == 3) {

            C2CAfterSaleListInfo.ResultBeanX.ResultBean.GoodsListBean goodsBean1 = item.getGoodsList().get(0);
            C2CAfterSaleListInfo.ResultBeanX.ResultBean.GoodsListBean goodsBean2 = item.getGoodsList().get(1);
            C2CAfterSaleListInfo.ResultBeanX.ResultBean.GoodsListBean goodsBean3 = item.getGoodsList().get(2);
            ImageView iv1 = helper.getView(R.id.iv_order_goods_img_1);
            ImageView iv2 = helper.getView(R.id.iv_order_goods_img_2);
            GlideImageLoader.loadSquareImage(mContext,goodsBean1.getGoods_image()).into(iv1);
            GlideImageLoader.loadSquareImage(mContext,goodsBean2.getGoods_image()).into(iv2);
            GlideImageLoader.loadSquareImage(mContext,goodsBean3.getGoods_image()).into(iv_3);
        }

        //多个商品，直接显示前4个
        if (goodsSize >= 4) {
            // Goods after the fourth are never loaded; the more marker set above is the only sign
            // that they exist.
            C2CAfterSaleListInfo.ResultBeanX.ResultBean.GoodsListBean goodsBean1 = item.getGoodsList().get(0);
            C2CAfterSaleListInfo.ResultBeanX.ResultBean.GoodsListBean goodsBean2 = item.getGoodsList().get(1);
            C2CAfterSaleListInfo.ResultBeanX.ResultBean.GoodsListBean goodsBean3 = item.getGoodsList().get(2);
            C2CAfterSaleListInfo.ResultBeanX.ResultBean.GoodsListBean goodsBean4 = item.getGoodsList().get(3);
            ImageView iv1 = helper.getView(R.id.iv_order_goods_img_1);
            ImageView iv2 = helper.getView(R.id.iv_order_goods_img_2);
            GlideImageLoader.loadSquareImage(mContext,goodsBean1.getGoods_image()).into(iv1);
            GlideImageLoader.loadSquareImage(mContext,goodsBean2.getGoods_image()).into(iv2);
            GlideImageLoader.loadSquareImage(mContext,goodsBean3.getGoods_image()).into(iv_3);
            GlideImageLoader.loadSquareImage(mContext,goodsBean4.getGoods_image()).into(iv_4);
        }
    }
}
