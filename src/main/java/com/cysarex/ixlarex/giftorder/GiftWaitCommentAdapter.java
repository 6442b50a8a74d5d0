/*
 * Fills one grid cell per gift item of an order with its cover image, its name, a price whose
 * leading part is colored orange, and a comment button. The button's text, background and text
 * color depend on whether the item has already been commented.
 */
package com.cysarex.ixlarex.giftorder;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.GiftOrderDetailInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class GiftWaitCommentAdapter extends BaseQuickAdapter<GiftOrderDetailInfo.ResultBean.ItemListBean, CommonViewHolder> {
    public GiftWaitCommentAdapter(@Nullable List<GiftOrderDetailInfo.ResultBean.ItemListBean> data) {
        super(R.layout.item_comment_gift, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, GiftOrderDetailInfo.ResultBean.ItemListBean item) {
        String price = PriceFormatter.formatBeans(item.getPrice());
        SpannableString spannableString = new SpannableString(price);
        // The color span stops two characters short of the end, so the last two characters of the
        // formatted price keep the layout's color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4E00")),
                0, price.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int is_comment = item.getIs_comment();
        // is_comment 1 means a comment exists, so the button offers to view it; any other value
        // offers to write one.
        boolean canComment = is_comment == 1;
        helper.setText(R.id.tv_comment, canComment ? "查看评价" : "去评价")
                .setBackgroundRes(R.id.tv_comment, canComment ? R.drawable.shape_comment_gift_bg : R.drawable.select_login_btn_radius10_bg)
                .setTextColor(R.id.tv_comment, canComment ? ContextCompat.getColor(mContext, R.color.colorPrimary) : ContextCompat.getColor(mContext, R.color.white))
                .addOnClickListener(R.id.tv_comment)
                .setVisible(R.id.tag, helper.getLayoutPosition() > 1 ? false : true);

        GlideImageLoader.loadRectangleVerRequest(mContext, item.get_cover())
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_goods_name, item.getGift_name())
                .setText(R.id.tv_goods_price, spannableString);
    }

}
