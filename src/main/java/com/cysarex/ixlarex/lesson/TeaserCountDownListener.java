/*
 * When the player's teaser countdown ends, this hides the host PlayerController's auxiliary view,
 * which TeaserOutListener shows.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserCountDownListener;

class TeaserCountDownListener implements IPolyvOnTeaserCountDownListener {
    final PlayerController host;

    TeaserCountDownListener(PlayerController host) {
        this.host = host;
    }

    @Override
    public void onEnd() {
        host.auxiliaryView.hide();
    }
}
