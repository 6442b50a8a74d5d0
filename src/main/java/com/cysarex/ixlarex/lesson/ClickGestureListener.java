/*
 * Shows or hides the player's media controller on a tap gesture from the video view.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;

class ClickGestureListener implements IPolyvOnGestureClickListener {
    final PlayerController player;

    ClickGestureListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public void callback(boolean start, boolean end) {
        // A tap before playback starts, or with no controller, does nothing.
        if (player.videoView.isInPlaybackState() && player.mediaController != null) {
            if (player.mediaController.isShowing()) {
                player.mediaController.hide();
            } else {
                player.mediaController.show();
            }
        }
    }
}
