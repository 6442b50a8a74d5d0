/*
 * Runnable posted to the UI thread when the chosen download already exists. It shows a toast on
 * the app's current activity.
 */
package com.cysarex.ixlarex.lesson.download;

import com.cysarex.ixlarex.App;

import es.dmoral.toasty.Toasty;

class OfflineExistsToast implements Runnable {
    final BitRateClickListener listener;

    OfflineExistsToast(BitRateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Toasty.normal(App.getInstance().getCurrentActivity(), "课程文件已经存在于离线文件").show();
    }
}
