/*
 * Works out the time left as endTime minus the offset-corrected current time and shows it on the
 * countdown view, holding that view's lock while it does so.
 */
package com.cysarex.ixlarex.main.home.adapter;

/**
 * 倒计时刷新
 */
class ScrollCountdownRunnable implements Runnable {
    final HomeAdapter homeAdapter;

    ScrollCountdownRunnable(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public void run() {
        synchronized (homeAdapter.countdownView) {
            long curTime = System.currentTimeMillis() - homeAdapter.timeOffset;
            long l = homeAdapter.endTime - curTime;
            homeAdapter.countdownView.updateShow(l);
        }
    }
}
