/*
 * DialogCallback for one page of renewal records. RenewModelImpl creates a new one for each page
 * request, passing RenewRecordInfo as the class to parse into.
 */
package com.cysarex.ixlarex.main.mine.renew.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.RenewRecordInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class RenewRecordDialogCallback extends DialogCallback<RenewRecordInfo> {
  final RenewModelImpl model;

  RenewRecordDialogCallback(RenewModelImpl model, Activity activity, Class clazz,
                            BaseCallback<RenewRecordInfo> httpCallback) {
    super(activity, clazz, httpCallback);
    this.model = model;
  }
}
