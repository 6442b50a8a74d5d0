/*
 * Reports a successful urge to the view, tagged ACTION_URGE so it can share onSucceed with confirm
 * receipt, and forwards failures to onError.
 */
package com.cysarex.ixlarex.giftorder.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class UrgeResultCallback implements BaseCallback<BaseResultInfo> {

    final GiftOrderPresenterImpl presenter;

    UrgeResultCallback(GiftOrderPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo baseResultInfo) {
        presenter.getView().onSucceed(baseResultInfo, GiftOrderPresenterImpl.ACTION_URGE);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
