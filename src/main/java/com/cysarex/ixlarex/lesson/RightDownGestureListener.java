/*
 * Lowers the player volume by 10 on each right-down gesture callback, clamped at 0, and shows the
 * new level in the volume indicator.
 */
package com.cysarex.ixlarex.lesson;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;

class RightDownGestureListener implements IPolyvOnGestureRightDownListener {
    final PlayerController player;

    RightDownGestureListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public void callback(boolean start, boolean end) {
        Log.d("PlayUtils", String.format("RightDown %b %b volume %d", start, end, player.videoView.getVolume()));
        // Example: volume 5 gives -5, which is clamped to 0.
        int down = player.videoView.getVolume() - 10;
        if (down < 0) {
            down = 0;
        }
        player.videoView.setVolume(down);
        player.volumeView.setViewVolumeValue(down, end);
    }
}
