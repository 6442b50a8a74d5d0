/*
 * Binds one category item per grid cell: the image from getImage() is loaded through
 * GlideImageLoader into iv_img, and the title goes to tv_vide_title. VideoOrMusicKindListActivity
 * owns the data, appending pages to it and reading tapped items back through getData().
 */
package com.cysarex.ixlarex.videoormusic.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.VideoOrMusicKindInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import java.util.List;

public class VideoOrMusicKindListAdapter extends BaseQuickAdapter<VideoOrMusicKindInfo.ResultBean.DataBean, BaseViewHolder> {
    public VideoOrMusicKindListAdapter(@Nullable List<VideoOrMusicKindInfo.ResultBean.DataBean> data) {
        super(R.layout.item_video_music_kind, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoOrMusicKindInfo.ResultBean.DataBean item) {

        GlideImageLoader.loadRectangleHorRequest(mContext, item.getImage()).into((ImageView) helper.getView(R.id.iv_img));

        helper.setText(R.id.tv_vide_title, item.getTitle());
    }
}
