/*
 * Binds each recommended item in a two-column grid: data_name goes to tv_vide_title, the cover
 * image is loaded into iv_img, and tapping ll_content runs a LessonClickListener built from this
 * adapter and the item. isVideo is kept as package-visible state next to the data the listener
 * receives.
 */
package com.cysarex.ixlarex.videoormusic.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class VideoOrMusicRecommdAdapter extends BaseQuickAdapter<VideoOrMusicListInfo.ResultBean.JpVideoBean, CommonViewHolder> {
    boolean isVideo;

    public VideoOrMusicRecommdAdapter(@Nullable List<VideoOrMusicListInfo.ResultBean.JpVideoBean> data, boolean isVideo) {
        super(R.layout.item_video_music_home_recommd_children, data);
        this.isVideo = isVideo;
    }

    @Override
    protected void convert(CommonViewHolder helper, VideoOrMusicListInfo.ResultBean.JpVideoBean item) {
        helper.setText(R.id.tv_vide_title, item.data_name);
        GlideImageLoader.loadRectangleHorRequest(mContext, item.cover).into((ImageView) helper.getView(R.id.iv_img));
        View itemView = helper.getView(R.id.ll_content);
        // A new listener is attached on every bind, so a recycled view always refers to the item
        // it currently shows.
        itemView.setOnClickListener(new LessonClickListener(this, item));
    }

}
