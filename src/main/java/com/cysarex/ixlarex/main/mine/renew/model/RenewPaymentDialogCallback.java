/*
 * DialogCallback for the bean payment request, typed to BaseResultInfo. It keeps the model and
 * passes the activity, the parse class and the presenter callback to its parent.
 */
package com.cysarex.ixlarex.main.mine.renew.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class RenewPaymentDialogCallback extends DialogCallback<BaseResultInfo> {
  final RenewModelImpl model;

  RenewPaymentDialogCallback(RenewModelImpl model, Activity activity, Class clazz,
                             BaseCallback<BaseResultInfo> httpCallback) {
    super(activity, clazz, httpCallback);
    this.model = model;
  }
}
