/*
 * Binds each gift line of an order's detail view: the cover image, the gift name, the price
 * formatted by PriceFormatter.formatBeans, and the bought quantity. One fixed row layout serves
 * every item.
 */
package com.cysarex.ixlarex.giftorder.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.GiftOrderDetailInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class GiftOrderDetailAdapter extends BaseQuickAdapter<GiftOrderDetailInfo.ResultBean.ItemListBean, CommonViewHolder> {

    public GiftOrderDetailAdapter(@Nullable List<GiftOrderDetailInfo.ResultBean.ItemListBean> data) {
        super(R.layout.item_gift_order_detail, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, GiftOrderDetailInfo.ResultBean.ItemListBean itemListBean) {

        // Uses the same rectangular image request as the gift list children, so covers look alike
        // in both views.
        GlideImageLoader.loadRectangleHorRequest(mContext, itemListBean.get_cover())
                .into((ImageView) holder.getView(R.id.iv));

        // The quantity gets an "x" prefix, so a buy_num of 3 is shown as "x3".
        holder.setText(R.id.tv_name, itemListBean.getGift_name())
                .setText(R.id.tv_price, PriceFormatter.formatBeans(itemListBean.getPrice()))
                .setText(R.id.tv_count, "x" + itemListBean.getBuy_num());

    }
}
