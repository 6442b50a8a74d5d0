/*
 * Status listener that shows a message with the code for any status below 60 and logs every other
 * code at debug level under the tag PlayUtils.
 */
package com.cysarex.ixlarex.lesson;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;

class VideoStatusListener implements IPolyvOnVideoStatusListener {
    final PlayerController player;

    VideoStatusListener(PlayerController playerController) {
        player = playerController;
    }

    @Override
    public void onStatus(final int statusCode) {
        if (statusCode < 60) {
            player.showToast("状态错误 " + statusCode);
        } else {
            Log.d("PlayUtils", String.format("状态正常 %d", statusCode));
        }
    }
}
