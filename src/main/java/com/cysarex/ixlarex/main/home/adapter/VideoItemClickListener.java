/*
 * Opens LessonActivity for the tapped pager item, but only when LoginUtils.requireLogin() returns
 * true. It reads the name and id from whichever list the pager's isVideo flag selects, and starts
 * the screen through the pager's weakly held MainActivity.
 */
package com.cysarex.ixlarex.main.home.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.utils.LoginUtils;

/**
 * 每个VideItem的点击事件
 */

class VideoItemClickListener implements View.OnClickListener {
    final HomeVideoPagerAdapter pager;
    final int position;

    VideoItemClickListener(HomeVideoPagerAdapter homeVideoPagerAdapter, int position) {
        this.pager = homeVideoPagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When requireLogin returns false, the tap does nothing.
        if (LoginUtils.requireLogin()) {
            // The application context only names the target class; the intent is started from the
            // activity.
            Intent intent = new Intent(App.getInstance(), LessonActivity.class);
            String lesson_name;
            int lesson_id;
            if (pager.isVideo) {
                lesson_name = pager.videoList.get(position).getData_name();
                lesson_id = pager.videoList.get(position).getData_id();
                intent.putExtra("goods_face", pager.videoList.get(position).getCover());
                // Video entries pass lesson type 6 and also send the cover as goods_face.
                intent.putExtra(Constants.LESSON_TYPE, 6);
                intent.putExtra("id", lesson_id);
                intent.putExtra("lesson_name", lesson_name);
                ((MainActivity) pager.activityRef.get()).startActivity(intent);
            } else {
                lesson_name = pager.voiceList.get(position).getData_name();
                lesson_id = pager.voiceList.get(position).getData_id();
                // Voice entries pass lesson type 7 and send no goods_face extra.
                intent.putExtra(Constants.LESSON_TYPE, 7);
                intent.putExtra("id", lesson_id);
                intent.putExtra("lesson_name", lesson_name);
                ((MainActivity) pager.activityRef.get()).startActivity(intent);
            }
        }
    }
}
