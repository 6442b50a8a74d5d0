/*
 * Relays the result of an ad load to the presenter's view: success shows the ad, and failure calls
 * onLoadError with code 0.
 */
package com.cysarex.ixlarex.splash;

import com.cysarex.ixlarex.info.AdInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AdModelCallback implements BaseCallback<AdInfo> {

    final AdPresenter presenter;

    AdModelCallback(AdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AdInfo adInfo) {
        presenter.view.showAd(adInfo);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onLoadError(e,0);
    }
}
