/*
 * Carries the refresh flag chosen when a records page was requested and hands it, with the reply,
 * to showRecords. Errors go unchanged to onError.
 */
package com.cysarex.ixlarex.main.mine.renew.presenter;

import com.cysarex.ixlarex.info.RenewRecordInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class RenewRecordCallback implements BaseCallback<RenewRecordInfo>{
  final RenewPresenterImpl presenter;

  final boolean refresh ;

  RenewRecordCallback(RenewPresenterImpl presenter, boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  public void onSuccess(RenewRecordInfo info) {
    presenter.getView().showRecords(info,refresh);
  }

  @Override
  public void onError(Throwable error) {
    presenter.getView().onError(error);
  }
}
