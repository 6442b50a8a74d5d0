/*
 * Relays play, pause and completion events from the video view to the player's callback, and
 * starts or stops the once-a-second progress timer stored on the shared PlayerController.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;

import java.util.Timer;

class PlayPauseListener implements IPolyvOnPlayPauseListener {
    final PlayerController player;

    PlayPauseListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public void onCompletion() {
        player.callback.onPlayStart();
    }

    @Override
    public void onPause() {
        // Cancelling and nulling the timer lets onPlay create a fresh one on the next play.
        if (player.timer != null) {
            player.timer.cancel();
            player.timer = null;
        }
        player.callback.onPlayPaused();
    }

    @Override
    public void onPlay() {
        player.callback.onMusicPlay();
        player.mediaController.show();
        // No timer is started for local media, finished playback, an enabled seek bar, or when one
        // already runs, so ticks never double up.
        if (player.localMedia || player.finished || player.seekBarEnabled || player.timer != null)
            return;
        player.timer = new Timer();
        player.timer.schedule(new ProgressTimerTask(this), 0, 1000);
    }
}
