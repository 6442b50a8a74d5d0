/*
 * Shows the ad countdown label on the controller while an ad runs, then hides both that label and
 * the auxiliary view when the SDK reports the end.
 */
package com.cysarex.ixlarex.lesson;

import android.view.View;

import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;

class AdCountDownListener implements IPolyvOnAdvertisementCountDownListener {
    final PlayerController controller;

    AdCountDownListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onCountDown(int second) {
        // For second = 5 the label reads 广告也精彩：5秒; the label is made visible on every tick.
        controller.adCountDownView.setText("广告也精彩：" + second + "秒");
        controller.adCountDownView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEnd() {
        controller.adCountDownView.setVisibility(View.GONE);
        controller.auxiliaryView.hide();
    }
}
