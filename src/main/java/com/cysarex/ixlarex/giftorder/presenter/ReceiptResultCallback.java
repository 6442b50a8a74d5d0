/*
 * Reports a successful confirm receipt to the view, tagged ACTION_CONFIRM_RECEIPT so it can share
 * onSucceed with urge, and forwards failures to onError.
 */
package com.cysarex.ixlarex.giftorder.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class ReceiptResultCallback implements BaseCallback<BaseResultInfo> {

    final GiftOrderPresenterImpl presenter;

    ReceiptResultCallback(GiftOrderPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo baseResultInfo) {
        presenter.getView().onSucceed(baseResultInfo, GiftOrderPresenterImpl.ACTION_CONFIRM_RECEIPT);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
