/*
 * Unwraps the price reply to its p_value string for showPrice, and passes request errors unchanged
 * to the view's onError.
 */
package com.cysarex.ixlarex.main.mine.renew.presenter;

import com.cysarex.ixlarex.info.RenewPriceInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class RenewPriceCallback implements BaseCallback<RenewPriceInfo>{
  final RenewPresenterImpl presenter;

  RenewPriceCallback(RenewPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(RenewPriceInfo info) {
    String price = info.getResult().getP_value();
    presenter.getView().showPrice(price);
  }

  @Override
  public void onError(Throwable error) {
    presenter.getView().onError(error);
  }
}
