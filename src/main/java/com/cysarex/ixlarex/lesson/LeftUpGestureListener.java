/*
 * Raises screen brightness by 5 on each left-up gesture callback, capped at 100, and shows the new
 * value in the player's light indicator, passing end along.
 */
package com.cysarex.ixlarex.lesson;

import android.app.Activity;
import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;

class LeftUpGestureListener implements IPolyvOnGestureLeftUpListener {
    final PlayerController player;
    final Activity activity;

    LeftUpGestureListener(PlayerController player, Activity activity) {
        this.player = player;
        this.activity = activity;
    }

    @Override
    public void callback(boolean start, boolean end) {
        Log.d("PlayUtils", String.format("LeftUp %b %b brightness %d", start, end, player.videoView.getBrightness(activity)));
        // Example: brightness 98 gives 103, which is capped to 100.
        int up = player.videoView.getBrightness(activity) + 5;
        if (up > 100) {
            up = 100;
        }
        player.videoView.setBrightness(activity, up);
        player.lightView.setViewLightValue(up, end);
    }
}
