/*
 * Binds one goods cell in the home feed's goods grid: the name, the price after the currency sign,
 * the big image and a click listener built from the item.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.GoodsListBean;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.List;


public class HomeStyleGoodsAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    public HomeStyleGoodsAdapter(@Nullable List<GoodsListBean> data) {
        super(R.layout.item_c2c_home_style_goods_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        // Example: a price of 12.5 shows as ￥12.5.
        helper.setText(R.id.tv_c2c_home_goods_child_name, item.getName()).setText(R.id.tv_c2c_home_goods_child_price, "￥" + item.getPrice());
        ImageView iv = helper.getView(R.id.iv_c2c_home_goods_child_img);
        GlideImageLoader.loadSquareImage(mContext, item.getBig()).into(iv);
        // The listener is replaced on every bind, so a recycled cell opens the goods it currently
        // shows.
        helper.getView(R.id.ll_c2c_home_goods_child).setOnClickListener(new GoodsClickListener(this, item));
    }
}
