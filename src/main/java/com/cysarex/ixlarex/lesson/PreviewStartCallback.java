/*
 * Start-button callback that loads the stored vid with the automatic bit rate. It acts only for
 * non-local media whose adShown flag is false, and it marks the controller initialized first.
 */
package com.cysarex.ixlarex.lesson;

import ixlarex.siso.com.easefun.player.PolyvPlayerPreviewView;

import com.easefun.polyvsdk.PolyvBitRate;

class PreviewStartCallback implements PolyvPlayerPreviewView.Callback {
    final PlayerController player;

    final String vid;

    PreviewStartCallback(PlayerController playerController, String vid) {
        this.player = playerController;
        this.vid = vid;
    }

    @Override
    public void onClickStart() {
        if (!player.localMedia) {
            if (!player.adShown) {
                player.initialized = true;
                player.videoView.setVid(vid, PolyvBitRate.ziDong.getNum(), false);
            } else {
                // When adShown is set, playback is not started; a message is shown instead, and
                // fullScreen chooses its wording.
                player.showToast(player.fullScreen ? "非VIP会员只能试看到这儿了" : "试看结束,购买完成可学习完整内容");
            }
        }
    }
}
