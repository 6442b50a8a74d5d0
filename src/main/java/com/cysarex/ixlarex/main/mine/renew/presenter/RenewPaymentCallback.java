/*
 * Reports the payment outcome only through the view's onSucceed. Success sends CODE_PAY_SUCCESS;
 * failure sends 3, the CODE_PAY_FAILED value, with a BaseResultInfo built from the error message.
 */
package com.cysarex.ixlarex.main.mine.renew.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class RenewPaymentCallback implements BaseCallback<BaseResultInfo>{
  final RenewPresenterImpl presenter;

  RenewPaymentCallback(RenewPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(BaseResultInfo info) {
    presenter.getView().onSucceed(info, RenewPresenterImpl.CODE_PAY_SUCCESS);
  }

  @Override
  public void onError(Throwable error) {
    presenter.getView().onSucceed(presenter.getBaseResultInfo(error.getMessage()), 3);
  }

}
