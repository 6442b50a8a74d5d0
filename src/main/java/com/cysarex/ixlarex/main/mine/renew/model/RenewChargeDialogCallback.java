/*
 * DialogCallback for the charge-info request. Unlike the price, record and payment callbacks in
 * this package, it passes the caller's showLoadingDialog flag on to its parent.
 */
package com.cysarex.ixlarex.main.mine.renew.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.RenewCharge1Info;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class RenewChargeDialogCallback extends DialogCallback<RenewCharge1Info> {
  final RenewModelImpl model;

  RenewChargeDialogCallback(RenewModelImpl model, Activity activity, Class clazz,
                            BaseCallback<RenewCharge1Info> httpCallback, boolean showLoadingDialog) {
    super(activity, clazz, httpCallback, showLoadingDialog);
    this.model = model;
  }
}
