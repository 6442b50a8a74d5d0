/*
 * Binds one C2C goods row in a two-column grid, reusing the gift item layout. It shows the name,
 * the thumbnail, a price formatted in yuan and tinted fully in price_color, and a comment button
 * styled by viewMode. The button's child click is handled by the parent list, which opens the C2C
 * comment screens.
 */
package com.cysarex.ixlarex.main.mine.comment.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.util.List;

public class CommentNormalAdapter extends BaseQuickAdapter<CommetListInfo.ResultBean.NormalData, BaseViewHolder> {
    private boolean viewMode;

    public CommentNormalAdapter(@Nullable List<CommetListInfo.ResultBean.NormalData> datas, boolean viewMode) {
        super(R.layout.item_comment_gift, datas);
        this.viewMode = viewMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommetListInfo.ResultBean.NormalData item) {
        // Unlike the gift and book adapters, no partial span is applied here; the whole price text
        // gets the price colour below.
        String price = PriceFormatter.formatYuan(item.price);

        holder.setText(R.id.tv_comment, viewMode ? "查看评价" : "去评价");
        holder.setText(R.id.tv_goods_name, item.name)
                .setText(R.id.tv_goods_price, price)
                .addOnClickListener(R.id.tv_comment)
                .setVisible(R.id.tag, holder.getLayoutPosition() <= 1)

                //根据viewMode设置显示样式
                .setBackgroundRes(R.id.tv_comment, viewMode ? R.drawable.shape_comment_gift_bg : R.drawable.select_login_btn_radius10_bg)
                .setTextColor(R.id.tv_comment, ContextCompat.getColor(mContext, viewMode ? R.color.colorPrimary : R.color.white))
                .setTextColor(R.id.tv_goods_price, ContextCompat.getColor(mContext, R.color.price_color));

        //加载商品图片
        ImageView view = holder.getView(R.id.iv);
        GlideImageLoader.loadRectangleHorRequest(mContext, item.thumbnail).into(view);
    }
}
