/*
 * Turns a play-error code from the SDK into an alert dialog titled 错误. The dialog shows the mapped
 * message with the code appended, and it is shown only while the video view is attached to a
 * window.
 */
package com.cysarex.ixlarex.lesson;

import android.app.Activity;
import android.app.AlertDialog;

import ixlarex.siso.com.easefun.util.PolyvErrorMessageUtils;

import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;

class VideoPlayErrorListener implements IPolyvOnVideoPlayErrorListener2 {
    final PlayerController controller;
    final Activity activity;

    VideoPlayErrorListener(PlayerController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
        // For code 5 the message ends with (error code 5).
        String msg = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason) + "(error code " + playErrorReason + ")";
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("错误");
        builder.setMessage(msg);
        // DismissClickListener gets this listener for the positive button.
        builder.setPositiveButton("确定", new DismissClickListener(this));
        // Without a window token the video view is detached, so the dialog is built but never
        // shown; true is returned either way.
        if (!(controller.videoView.getWindowToken() != null)) {
            return true;
        }
        builder.show();
        return true;
    }
}
