/*
 * When the video is prepared, readies the media controller, sets the progress indicator's maximum
 * to the video duration and reports playback to the player's callback.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

class PreparedListener implements IPolyvOnPreparedListener2 {
    final PlayerController player;

    PreparedListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public void onPrepared() {
        player.mediaController.preparedView();
        player.progressView.setViewMaxValue(player.videoView.getDuration());
        player.callback.onMusicPlay();
    }
}
