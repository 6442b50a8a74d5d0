/*
 * Raises the player volume by 10 on each right-up gesture callback, capped at 100, and shows the
 * new level in the volume indicator.
 */
package com.cysarex.ixlarex.lesson;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;

class RightUpGestureListener implements IPolyvOnGestureRightUpListener {
    final PlayerController player;

    RightUpGestureListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public void callback(boolean start, boolean end) {
        Log.d("PlayUtils", String.format("RightUp %b %b volume %d", start, end, player.videoView.getVolume()));
        // Example: volume 95 gives 105, which is capped to 100.
        int up = player.videoView.getVolume() + 10;
        if (up > 100) {
            up = 100;
        }
        player.videoView.setVolume(up);
        player.volumeView.setViewVolumeValue(up, end);
    }
}
