/*
 * Shows the goods images that belong to one store as a list. Each cell loads the goods' small
 * image as a square through GlideImageLoader and opens goods detail on tap.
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

/**
 * 店铺下面的产品列表适配器
 */
public class MoreStoreChildAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    public MoreStoreChildAdapter(@Nullable List<GoodsListBean> data) {
        super(R.layout.item_c2c_more_store_child_goods_img, data);
    }

    /**
     * Runs on every bind. A new ChildGoodsClickListener replaces the previous one, so a recycled
     * view never opens the goods it showed before.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsListBean goodsBean) {
        ImageView myPic = baseViewHolder.getView(R.id.iv_c2c_more_store_goods);
        GlideImageLoader.loadSquareImage(mContext, goodsBean.getSmall()).into(myPic);
        myPic.setOnClickListener(new ChildGoodsClickListener(this,goodsBean));
    }


}
