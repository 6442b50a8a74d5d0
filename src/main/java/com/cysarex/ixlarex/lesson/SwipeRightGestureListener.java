/*
 * Seeks forward in 10-second steps during a right swipe, sharing playCount with the left swipe as
 * the pending target in milliseconds, where 0 means no swipe is in progress. The target never
 * passes the video duration.
 */
package com.cysarex.ixlarex.lesson;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;

class SwipeRightGestureListener extends IPolyvOnGestureSwipeRightListener {
    final PlayerController player;

    SwipeRightGestureListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public void callback(boolean start, boolean end) {
        Log.d("PlayUtils", String.format("SwipeRight %b %b", start, end));
        // The first callback of a swipe takes the current position as the starting target.
        if (player.playCount == 0) {
            player.playCount = player.videoView.getCurrentPosition();
        }
        if (end) {
            if (player.playCount > player.videoView.getDuration()) {
                player.playCount = player.videoView.getDuration();
            }
            if (!player.videoView.isCompletedState()) {
                player.videoView.seekTo(player.playCount);
            } else if (player.videoView.isCompletedState() && player.playCount != player.videoView.getDuration()) {
                player.videoView.seekTo(player.playCount);
                player.videoView.start();
            }
            player.playCount = 0;
        } else {
            player.playCount += 10000;
            // Example: at 55000 with a 60000 duration, one step gives 65000, which is capped to
            // 60000.
            if (player.playCount > player.videoView.getDuration()) {
                player.playCount = player.videoView.getDuration();
            }
        }
        player.progressView.setViewProgressValue(player.playCount, player.videoView.getDuration(), end, true);
    }
}
