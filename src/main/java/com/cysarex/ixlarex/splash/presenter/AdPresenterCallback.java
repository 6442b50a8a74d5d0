/*
 * Reads the ad URL from the ad lookup reply and hands it to the presenter's showAd. A failed
 * lookup is ignored, so the splash screen goes on without an ad.
 */
package com.cysarex.ixlarex.splash.presenter;

import android.text.TextUtils;

import com.cysarex.ixlarex.info.AdInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AdPresenterCallback implements BaseCallback<AdInfo> {
    final SplashPresenterImpl presenter;

    AdPresenterCallback(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AdInfo info) {
        // A null reply or an empty URL means no ad is configured, so nothing is downloaded and any
        // stored ad is left alone.
        if (info != null) {
            String adUrl = info.getResult().get_value();
            if (!TextUtils.isEmpty(adUrl)) {
                presenter.showAd(adUrl);
            }
        }
    }


    @Override
    public void onError(Throwable ex) {

    }
}
