/*
 * Lowers screen brightness by 5 on each left-down gesture callback, clamped at 0, and shows the
 * new value in the player's light indicator, passing end so it knows when the gesture finished.
 */
package com.cysarex.ixlarex.lesson;

import android.app.Activity;
import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;

class LeftDownGestureListener implements IPolyvOnGestureLeftDownListener {
    final PlayerController player;
    final Activity activity;

    LeftDownGestureListener(PlayerController player, Activity activity) {
        this.player = player;
        this.activity = activity;
    }

    @Override
    public void callback(boolean start, boolean end) {
        Log.d("PlayUtils", String.format("LeftDown %b %b brightness %d", start, end, player.videoView.getBrightness(activity)));
        // Example: brightness 3 gives -2, which is clamped to 0.
        int down = player.videoView.getBrightness(activity) - 5;
        if (down < 0) {
            down = 0;
        }
        player.videoView.setBrightness(activity, down);
        player.lightView.setViewLightValue(down, end);
    }
}
