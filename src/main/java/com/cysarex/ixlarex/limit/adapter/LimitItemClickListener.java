/*
 * Handles a click on a limited-sale row's buy button. It keeps the adapter, bean, view holder,
 * title and path captured when the row was bound, and on click passes the parsed video type, video
 * id, the row's image view, title and path to the adapter's media listener.
 */
package com.cysarex.ixlarex.limit.adapter;

import android.view.View;
import android.widget.ImageView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.LimitLessonInfo;
import com.cysarex.ixlarex.view.CommonViewHolder;

class LimitItemClickListener implements View.OnClickListener {

    final LimitMulItemListAdapter adapter;
    final LimitLessonInfo.ResultBean.TimelistBean bean;
    final CommonViewHolder helper;
    final String title;
    final String videoPath;

    LimitItemClickListener(LimitMulItemListAdapter adapter, LimitLessonInfo.ResultBean.TimelistBean bean, CommonViewHolder helper, String title, String videoPath) {
        this.adapter = adapter;
        this.bean = bean;
        this.helper = helper;
        this.title = title;
        this.videoPath = videoPath;
    }

    @Override
    public void onClick(View view) {
        // Integer.parseInt throws NumberFormatException when the bean's video type text is null or
        // not a decimal integer.
        int videoType = Integer.parseInt(bean.getVideo_type());
        int videoId = bean.getBwvideo_id();
        ImageView imageView = helper.getView(R.id.iv_img);
        // The adapter's listener is read at click time, so setListener must have been called
        // before the first click.
        adapter.listener.onMediaClick(videoType, videoId, imageView, title, videoPath);
    }
}
