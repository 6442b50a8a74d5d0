/*
 * Player info listener that reports every info event as handled by returning true, whatever the
 * two codes are.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

class PlayInfoListener implements IPolyvOnInfoListener2 {
    final PlayerController player;

    PlayInfoListener(PlayerController playerController) {
        player = playerController;
    }

    @Override
    public boolean onInfo(int arg1, int arg2) {
        return true;
    }
}
