/*
 * Receives the SDK's loaded video for a lesson and shows a single-choice dialog of its available
 * bit rates, with the first item preselected. Tapping an item hands the video and the lesson info
 * to a BitRateClickListener.
 */
package com.cysarex.ixlarex.lesson.download;

import android.app.Activity;
import android.app.AlertDialog;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.Video;
import com.cysarex.ixlarex.info.LessonDownInfo;

class BitRateDialogLoader implements Video.OnVideoLoaded {
    final LessonDownInfo info;
    final LessonDownloadPresenter presenter;

    BitRateDialogLoader(LessonDownloadPresenter presenter, LessonDownInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onloaded(Video video) {
        // A null video means loading failed, so a toast is shown and no dialog opens.
        if (video == null) {
            this.presenter.showToast("获取下载信息失败，请重试");
            return;
        }
        Activity context = this.presenter.getModel().getContext();
        new AlertDialog.Builder(this.presenter.getModel().getContext()).setTitle("请选择下载码率").setSingleChoiceItems(PolyvBitRate.getBitRateNameArray(video.getDfNum()), 0, new BitRateClickListener(this, video, context)).show().setCanceledOnTouchOutside(true);
    }
}
