/*
 * Handles a tap on a recommended lesson: if the login check passes, it starts LessonActivity from
 * the adapter's context, which must be a MainActivity. The extras carry the lesson's name, cover,
 * id and a lesson type taken from the adapter's isVideo flag.
 */
package com.cysarex.ixlarex.videoormusic.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.utils.LoginUtils;

/**
 * 点击了推荐区域的课程
 */
class LessonClickListener implements View.OnClickListener {
    final VideoOrMusicRecommdAdapter adapter;
    final VideoOrMusicListInfo.ResultBean.JpVideoBean bean;

    LessonClickListener(VideoOrMusicRecommdAdapter adapter, VideoOrMusicListInfo.ResultBean.JpVideoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // When requireLogin returns false, the tap ends here and no Intent is built.
        if (!LoginUtils.requireLogin()) {
            return;
        }

        MainActivity context = (MainActivity) adapter.mContext;
        Intent intent = new Intent(adapter.mContext, LessonActivity.class);
        intent.putExtra("lesson_name", bean.data_name);
        intent.putExtra("goods_face", bean.cover);
        // The type is 6 when the adapter shows video and 7 otherwise.
        intent.putExtra(Constants.LESSON_TYPE, adapter.isVideo ? 6 : 7);
        intent.putExtra("id", bean.data_id);
        ((MainActivity) adapter.mContext).startActivity(intent);
    }
}
