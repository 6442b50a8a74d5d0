/*
 * Runs on a Timer thread and posts the adapter's timerTask runnable to the adapter's handler, so
 * that work runs on the handler's thread.
 */
package com.cysarex.ixlarex.main.home.adapter;

import java.util.TimerTask;

/**
 * 定时投递到 Handler 执行
 */

class BannerAutoScrollTask extends TimerTask {
    final HomeAdapter homeAdapter;

    BannerAutoScrollTask(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public void run() {
        homeAdapter.handler.post(homeAdapter.timerTask);
    }
}
