/*
 * Runs on each timer tick and ends trial playback: once the position in seconds reaches
 * startPosition while the seek bar is disabled, it marks adShown, shows a hint chosen by
 * full-screen mode and pauses.
 */
package com.cysarex.ixlarex.lesson;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class PlayerHandler extends Handler {
    final PlayerController player;

    PlayerHandler(PlayerController player) {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (player.videoView == null) {
            return;
        }
        // Dividing by 1000 turns milliseconds into whole seconds, e.g. 12500 becomes 12.
        int position = player.videoView.getCurrentPosition() / 1000;
        Log.e("PlayUtils", "handleMessage: " + position);
        if (!player.seekBarEnabled && position >= player.startPosition) {
            player.adShown = true;
            player.showHint(player.fullScreen ? "非VIP会员只能试看到这儿了" : "试看结束,购买完成可学习完整内容");
            player.pausePlayer();
        }
    }
}
