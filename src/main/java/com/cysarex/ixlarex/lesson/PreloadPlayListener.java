/*
 * Preload-play listener that holds a controller reference; its onPlay callback does nothing.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;

class PreloadPlayListener implements IPolyvOnPreloadPlayListener {
    final PlayerController player;

    PreloadPlayListener(PlayerController playerController) {
        player = playerController;
    }

    @Override
    public void onPlay() {
    }
}
