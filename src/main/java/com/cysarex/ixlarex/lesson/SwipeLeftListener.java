/*
 * Rewinds playback through left-swipe gestures. The target position builds up in the controller's
 * shared playCount across move events, and the seek happens when the finger lifts.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;

class SwipeLeftListener extends IPolyvOnGestureSwipeLeftListener {
    final PlayerController player;

    SwipeLeftListener(PlayerController playerController) {
        player = playerController;
    }

    @Override
    public void callback(boolean isSwipeOriginSideLeft, boolean type) {
        // A playCount of 0 means no swipe is in progress, so the first event reads the current
        // position. For example, 35000 becomes 25000 on a move, then 15000 on the next move, and
        // 15000 is sought on finger up.
        if (player.playCount == 0) {
            player.playCount = player.videoView.getCurrentPosition();
        }
        if (type) {//手指up事件，结束调整
            if (player.playCount < 0) {
                player.playCount = 0;
            }
            player.videoView.seekTo(player.playCount);
            if (player.videoView.isCompletedState()) {//播放结束后，手动滑动进度条 在开始播放
                player.videoView.start();
            }
            player.playCount = 0;
        } else {
            player.playCount -= 10000;
            if (player.playCount <= 0) {
                // The value -1 is used instead of 0 to keep the swipe in progress, because 0 would
                // make the next event reread the position. On finger up, -1 is turned back into 0.
                player.playCount = -1;
            }
        }
        player.progressView.setViewProgressValue(player.playCount, player.videoView.getDuration(), type, false);
    }
}
