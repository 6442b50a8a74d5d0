/*
 * Passes an ad request's outcome to the presenter's view: success shows the response directly,
 * bypassing the presenter's cache, and failure is reported with the AD_INFO code.
 */
package com.cysarex.ixlarex.main.elecbook.presenter;

import com.cysarex.base.info.ElecBookAdInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AdCallback implements BaseCallback<ElecBookAdInfo> {
    final ElecBookPresenter presenter;

    AdCallback(ElecBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ElecBookAdInfo response) {
        presenter.getView().showAd(response);
    }

    @Override
    public void onError(Throwable errorMsg) {
        presenter.getView().showError(errorMsg, ElecBookPresenter.AD_INFO);
    }
}
