/*
 * On the player's teaser-out callback, this shows the host PlayerController's auxiliary view for
 * the given block id; TeaserCountDownListener hides it again.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserOutListener;

class TeaserOutListener implements IPolyvOnTeaserOutListener {
    final PlayerController host;

    TeaserOutListener(PlayerController playerController) {
        host = playerController;
    }

    @Override
    public void onOut(@android.support.annotation.NonNull String blockId) {
        host.auxiliaryView.show(blockId);
    }
}
