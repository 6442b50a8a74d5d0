/*
 * Seeks backward in 10-second steps during a left swipe. The shared playCount holds the pending
 * target in milliseconds, and 0 there means no swipe is in progress.
 */
package com.cysarex.ixlarex.lesson;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;

class SwipeLeftGestureListener extends IPolyvOnGestureSwipeLeftListener {
    final PlayerController player;

    SwipeLeftGestureListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public void callback(boolean start, boolean end) {
        Log.d("PlayUtils", String.format("SwipeLeft %b %b", start, end));
        // The first callback of a swipe takes the current position as the starting target.
        if (player.playCount == 0) {
            player.playCount = player.videoView.getCurrentPosition();
        }
        if (end) {
            if (player.playCount < 0) {
                player.playCount = 0;
            }
            // On end the seek is applied, completed playback is restarted, and playCount returns
            // to 0 for the next gesture.
            player.videoView.seekTo(player.playCount);
            if (player.videoView.isCompletedState()) {
                player.videoView.start();
            }
            player.playCount = 0;
        } else {
            player.playCount -= 10000;
            // A target at or below 0 is stored as -1, not 0, so the next step is not mistaken for
            // a new swipe; the end step clamps it back to 0. Example: from 25000, steps give 15000
            // and 5000, then -1.
            if (player.playCount <= 0) {
                player.playCount = -1;
            }
        }
        player.progressView.setViewProgressValue(player.playCount, player.videoView.getDuration(), end, false);
    }
}
