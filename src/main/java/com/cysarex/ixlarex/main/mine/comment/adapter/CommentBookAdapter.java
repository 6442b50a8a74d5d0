/*
 * Binds one book in a vertical list: name, remark, a cover loaded as a vertical rectangle, a price
 * with its leading part tinted in price_color and a comment button styled by viewMode. Only the
 * button registers a child click, which the parent list handles to open the comment screen. A tap
 * on the rest of the row is an item click that opens the goods page.
 */
package com.cysarex.ixlarex.main.mine.comment.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.util.List;

public class CommentBookAdapter extends BaseQuickAdapter<CommetListInfo.ResultBean.DataBean, BaseViewHolder> {
    private boolean viewMode;

    public CommentBookAdapter(@Nullable List<CommetListInfo.ResultBean.DataBean> datas, boolean viewMode) {
        super(R.layout.item_comment_book, datas);
        this.viewMode = viewMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommetListInfo.ResultBean.DataBean item){
        String price = PriceFormatter.formatBeans(item.getPrice());
        SpannableString spannableString = new SpannableString(price);
        ForegroundColorSpan priceSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.price_color));
        // Tints every character except the last two. A price shorter than two characters would
        // give a negative span end and throw.
        spannableString.setSpan(priceSpan, 0, price.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置商品名称和商品价格
        holder.setText(R.id.tv_comment_name, item.getGift_name())
                .setText(R.id.tv_comment_price, spannableString);
        //设置显示View的样式
        holder.setText(R.id.tv_comment_write, viewMode ? "查看评价" : "去评价")//根据viewMode设置显示样式
                .setBackgroundRes(R.id.tv_comment_write, viewMode ? R.drawable.shape_comment_gift_bg : R.drawable.select_login_btn_radius10_bg)
                .setTextColor(R.id.tv_comment_write, viewMode ? ContextCompat.getColor(mContext, R.color.colorPrimary) : ContextCompat.getColor(mContext, R.color.white))
                .addOnClickListener(R.id.tv_comment_write)//添加点击监听
                .setText(R.id.tv_comment_describe, item.getRemark());
        //加载商品图片
        ImageView view = holder.getView(R.id.iv_comment_img);
        GlideImageLoader.loadRectangleVerRequest(mContext, item.get_cover()).into(view);
    }
}
