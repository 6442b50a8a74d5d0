/*
 * Routes the charge-info reply to the view. Success goes to showChargeInfo; an error becomes a
 * BaseResultInfo built from its message and is sent to onSucceed with code 2, the value of
 * CODE_CHARGE_FAILED.
 */
package com.cysarex.ixlarex.main.mine.renew.presenter;

import com.cysarex.ixlarex.info.RenewCharge1Info;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class RenewChargeCallback implements BaseCallback<RenewCharge1Info>{
  final RenewPresenterImpl presenter;

  RenewChargeCallback(RenewPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(RenewCharge1Info info) {
    presenter.getView().showChargeInfo(info);
  }

  @Override
  public void onError(Throwable error) {
    presenter.getView().onSucceed(presenter.getBaseResultInfo(error.getMessage()), 2);
  }
}
