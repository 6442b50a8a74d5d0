/*
 * Runnable posted to the UI thread after a download starts. It shows a queued-task toast on the
 * app's current activity.
 */
package com.cysarex.ixlarex.lesson.download;

import com.cysarex.ixlarex.App;

import es.dmoral.toasty.Toasty;

class QueueAddedToast implements Runnable {
    final BitRateClickListener listener;

    QueueAddedToast(BitRateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Toasty.normal(App.getInstance().getCurrentActivity(), "下载任务已经增加到队列").show();
    }
}
