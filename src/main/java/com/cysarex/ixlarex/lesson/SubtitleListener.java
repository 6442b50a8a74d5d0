/*
 * Shows the current subtitle in the player's hint view, clearing the text when the library passes
 * null. The view is made visible in both cases, so it stays shown even when blank.
 */
package com.cysarex.ixlarex.lesson;

import android.view.View;

import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;

class SubtitleListener extends IPolyvOnVideoSRTListener {
    final PlayerController player;

    SubtitleListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public void onVideoSRT(@android.support.annotation.Nullable PolyvSRTItemVO polyvSRTItemVO) {
        if (polyvSRTItemVO == null)
            player.hintView.setText("");
        else
            player.hintView.setText(polyvSRTItemVO.getSubTitle());
        player.hintView.setVisibility(View.VISIBLE);
    }
}
