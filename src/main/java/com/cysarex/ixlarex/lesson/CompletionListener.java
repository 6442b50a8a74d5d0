/*
 * Player completion callback tied to a PlayerController host; onCompletion performs no work when
 * playback finishes.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;

class CompletionListener implements IPolyvOnCompletionListener2 {
    final PlayerController host;

    CompletionListener(PlayerController host) {
        this.host = host;
    }

    @Override
    public void onCompletion() {
    }
}
