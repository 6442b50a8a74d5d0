/*
 * Binds each hot video into the item_home_video_children layout, filling in its title, description
 * and a price formatted by PriceFormatter for the item's data type, then loads its cover image
 * through Glide.
 */
package com.cysarex.ixlarex.main.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.util.List;

public class HomeVideAdapter extends BaseQuickAdapter<HomeInfo.ResultBean.VideoHotListBean, BaseViewHolder> {

    public HomeVideAdapter(@Nullable List<HomeInfo.ResultBean.VideoHotListBean> data) {
        super(R.layout.item_home_video_children,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, HomeInfo.ResultBean.VideoHotListBean item) {
        // setText returns the holder, so the three calls chain; the price text depends on both the
        // price and data_type.
        helper.setText(R.id.tv_recommd_title, item.getData_name())
                .setText(R.id.tv_recommd_content, item.getDescription())
                .setText(R.id.tv_recommd_price,  PriceFormatter.formatBeansByType(item.getPrice(), item.getData_type()));
        GlideImageLoader.loadRectangleHorRequest(mContext, item.getCover())
                .into((ImageView) helper.getView(R.id.iv_recommd_img));
    }

}
