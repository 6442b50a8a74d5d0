/*
 * Fast-forwards through right-swipe gestures, adding 10000 per move event to the shared playCount,
 * clamped to the duration, and seeking when the finger lifts.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;

class SwipeRightListener extends IPolyvOnGestureSwipeRightListener {
    final PlayerController player;

    SwipeRightListener(PlayerController playerController) {
        player = playerController;
    }

    @Override
    public void callback(boolean isSwipeOriginSideLeft, boolean type) {
        // As with left swipes, 0 marks no swipe in progress, so the first event starts from the
        // current position.
        if (player.playCount == 0) {
            player.playCount = player.videoView.getCurrentPosition();
        }
        if (type) {//手指up事件，结束调整
            if (player.playCount > player.videoView.getDuration()) {
                player.playCount = player.videoView.getDuration();
            }
            // A completed video is sought and restarted only when the target is before the end; a
            // target equal to the duration leaves it completed.
            if (!player.videoView.isCompletedState()) {
                player.videoView.seekTo(player.playCount);
            } else if (player.videoView.isCompletedState() && player.playCount != player.videoView.getDuration()) {
                player.videoView.seekTo(player.playCount);
                player.videoView.start();
            }
            player.playCount = 0;
        } else {
            player.playCount += 10000;
            if (player.playCount > player.videoView.getDuration()) {
                player.playCount = player.videoView.getDuration();
            }
        }
        player.progressView.setViewProgressValue(player.playCount, player.videoView.getDuration(), type, true);
    }
}
