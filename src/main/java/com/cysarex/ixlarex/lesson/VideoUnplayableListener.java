/*
 * Shows a fixed toast with error code 20001 each time the SDK reports that the video cannot be
 * played, and returns true.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;

class VideoUnplayableListener implements IPolyvOnErrorListener2 {
    final PlayerController controller;

    VideoUnplayableListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onError() {
        controller.showToast("当前视频无法播放，请向管理员反馈(error code 20001)");
        return true;
    }
}
