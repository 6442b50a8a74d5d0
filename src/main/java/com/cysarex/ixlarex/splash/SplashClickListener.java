/*
 * Debounced click listener that SplashActivity_ViewBinding sets on the skip button; each click it
 * lets through calls SplashActivity.onViewClicked.
 */
package com.cysarex.ixlarex.splash;

import android.view.View;

class SplashClickListener extends butterknife.internal.DebouncingOnClickListener {

    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
