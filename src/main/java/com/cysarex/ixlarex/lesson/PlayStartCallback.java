/*
 * Start-button callback that, on click, gives the controller's video view the stored vid with the
 * automatic bit rate and the flag true.
 */
package com.cysarex.ixlarex.lesson;

import ixlarex.siso.com.easefun.player.PolyvPlayerPreviewView;

import com.easefun.polyvsdk.PolyvBitRate;

class PlayStartCallback implements PolyvPlayerPreviewView.Callback {
    final PlayerController player;

    final String vid;

    PlayStartCallback(PlayerController playerController, String vid) {
        this.player = playerController;
        this.vid = vid;
    }

    @Override
    public void onClickStart() {
        player.videoView.setVid(vid, PolyvBitRate.ziDong.getNum(), true);
    }
}
