/*
 * Turns a createOrder reply into a RegisterInfo whose message holds the order sn and passes it to
 * showRegisterResult; errors go to the view's onError.
 */
package com.cysarex.ixlarex.register.presenter;

import com.cysarex.ixlarex.info.CommonCreateOrderInfo;
import com.cysarex.ixlarex.info.RegisterInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CreateOrderResultCallback implements BaseCallback<CommonCreateOrderInfo> {
    final RegisterPresenterImpl presenter;

    CreateOrderResultCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommonCreateOrderInfo result) {
        // A null reply is dropped without reaching the view, so neither showRegisterResult nor
        // onError is called.
        if (result != null) {
            String sn = result.getResult().sn;
            // The order sn travels in the message field of a fresh RegisterInfo, reusing
            // showRegisterResult.
            RegisterInfo resultInfo = new RegisterInfo();
            resultInfo.setMessage(sn);
            presenter.getView().showRegisterResult(resultInfo);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
