/*
 * Repackages the annual fee reply for the view's showResult: the amount to pay becomes the message
 * text and the order sn goes in the bd field; errors go to onError.
 */
package com.cysarex.ixlarex.register.presenter;

import com.cysarex.ixlarex.info.RenewCharge1Info;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class RenewChargeResultCallback implements BaseCallback<RenewCharge1Info> {
    final RegisterPresenterImpl presenter;

    RenewChargeResultCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RenewCharge1Info result) {
        BaseResultInfo resultInfo = new BaseResultInfo();
        // Concatenating with an empty string turns the amount into text whatever its type.
        String money = "" + result.getResult().getNeed_pay_money();
        String sn = result.getResult().getSn();
        resultInfo.setMessage(money);
        resultInfo.bd = sn;
        presenter.getView().showResult(resultInfo);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
