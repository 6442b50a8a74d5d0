/*
 * Binds one gift in a two-column grid: name, cover image, a price with its leading part tinted and
 * a comment button whose label and style follow viewMode. The button is registered for child
 * clicks, so the parent list's listener opens the comment screen while a tap elsewhere on the row
 * is an item click.
 */
package com.cysarex.ixlarex.main.mine.comment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class CommenGiftAdapter extends BaseQuickAdapter<CommetListInfo.ResultBean.DataBean, CommonViewHolder> {
    /**
     * When true, the button reads "查看评价" with the shape_comment_gift_bg background and primary
     * text colour. When false, it reads "去评价" with the login-button background and white text.
     */
    private boolean viewMode;

    public CommenGiftAdapter(@Nullable List<CommetListInfo.ResultBean.DataBean> datas, boolean viewMode) {
        super(R.layout.item_comment_gift, datas);
        this.viewMode = viewMode;
    }

    @Override
    protected void convert(CommonViewHolder holder, CommetListInfo.ResultBean.DataBean item) {
        String price = PriceFormatter.formatBeans(item.getPrice());
        SpannableString spannableString = new SpannableString(price);
        ForegroundColorSpan priceSpan = new ForegroundColorSpan(Color.parseColor("#FF4E00"));
        // Tints every character but the last two of the formatted price; for a 6-character price,
        // characters 0 to 3 are tinted. The string needs at least two characters, or the span end
        // goes negative and setSpan throws.
        spannableString.setSpan(priceSpan, 0, price.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.setText(R.id.tv_comment, viewMode ? "查看评价" : "去评价");
        holder.setText(R.id.tv_goods_name, item.getGift_name())
                .setText(R.id.tv_goods_price, spannableString)
                .addOnClickListener(R.id.tv_comment)
                .setVisible(R.id.tag, holder.getLayoutPosition() <= 1)

                //根据viewMode设置显示样式
                .setBackgroundRes(R.id.tv_comment, viewMode ? R.drawable.shape_comment_gift_bg : R.drawable.select_login_btn_radius10_bg)
                .setTextColor(R.id.tv_comment, ContextCompat.getColor(mContext, viewMode ? R.color.colorPrimary : R.color.white));
        //加载商品图片
        ImageView view = holder.getView(R.id.iv);
        GlideImageLoader.loadRectangleHorRequest(mContext, item.get_cover()).into(view);
    }
}
