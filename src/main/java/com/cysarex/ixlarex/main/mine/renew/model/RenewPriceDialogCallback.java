/*
 * DialogCallback for the renewal price request. It passes the parse class from RenewModelImpl and
 * the presenter's BaseCallback to its parent, and keeps the model.
 */
package com.cysarex.ixlarex.main.mine.renew.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.RenewPriceInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class RenewPriceDialogCallback extends DialogCallback<RenewPriceInfo> {
  final RenewModelImpl model;

  RenewPriceDialogCallback(RenewModelImpl model, Activity activity, Class clazz,
                           BaseCallback<RenewPriceInfo> httpCallback) {
    super(activity, clazz, httpCallback);
    this.model = model;
  }
}
