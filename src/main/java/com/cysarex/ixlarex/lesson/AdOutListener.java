/*
 * Passes each ad item the SDK emits to the controller's auxiliary view for display;
 * AdCountDownListener.onEnd hides that view again.
 */
package com.cysarex.ixlarex.lesson;

import android.support.annotation.NonNull;

import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;

class AdOutListener implements IPolyvOnAdvertisementOutListener2 {
    final PlayerController controller;

    AdOutListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onOut(@NonNull PolyvADMatterVO adMatter) {
        controller.auxiliaryView.show(adMatter);
    }
}
