/*
 * Binds the audio section's hot list in HomeAdapter. It reuses the video row layout
 * item_home_video_children, so both sections share view ids.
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

public class HomeMuiscAdapter extends BaseQuickAdapter<HomeInfo.ResultBean.VoiceHotListBean, BaseViewHolder> {

    public HomeMuiscAdapter(@Nullable List<HomeInfo.ResultBean.VoiceHotListBean> data) {
        super(R.layout.item_home_video_children, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfo.ResultBean.VoiceHotListBean item) {
        helper.setText(R.id.tv_recommd_title, item.getData_name())
                .setText(R.id.tv_recommd_content, item.getDescription())
                .setText(R.id.tv_recommd_price, PriceFormatter.formatBeansByType(item.getPrice(), item.getData_type()));
        ImageView iv_recommd_img = helper.getView(R.id.iv_recommd_img);
        // Covers load through the horizontal-rectangle Glide request, the same one used for banner
        // images.
        GlideImageLoader.loadRectangleHorRequest(mContext, item.getCover()).into(iv_recommd_img);
    }
}
