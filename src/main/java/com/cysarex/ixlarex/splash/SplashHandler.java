/*
 * Drives the splash timing: what 1 runs the permission check, and any other message is a countdown
 * tick whose arg1 is shown on the skip button. A tick opens MainActivity when arg1 is 0 and
 * schedules the next tick otherwise.
 */
package com.cysarex.ixlarex.splash;

import android.os.Message;

class SplashHandler extends android.os.Handler {

    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            activity.checkPermissions();
        } else {
            int times = message.arg1;
            activity.mTvSkip.setText("跳过 " + times + "s");
            if (times == 0) {
                activity.openMainActivity();
            } else {
                activity.startCountdown(times);
            }
        }
    }
}
