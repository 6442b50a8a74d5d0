/*
 * Binds each goods entry to one row of the goods search results: convert loads the thumbnail as a
 * square image into the row's image view, then writes the name and the price.
 */
package com.cysarex.app.c2c.ui.search.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.GoodsListBean;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.List;

public class GoodsResultAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    public GoodsResultAdapter(@Nullable List<GoodsListBean> data) {
        super(R.layout.item_c2c_home_style_goods_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsListBean item) {
        ImageView iv = holder.getView(R.id.iv_c2c_home_goods_child_img);
        GlideImageLoader.loadSquareImage(mContext, item.getThumbnail()).into(iv);

        // The currency sign is prepended to the string form of getPrice with no rounding here, so
        // a price of 12.5 shows as ￥12.5.
        holder.setText(R.id.tv_c2c_home_goods_child_name, item.getName())
                .setText(R.id.tv_c2c_home_goods_child_price, "￥" + item.getPrice());

    }
}
