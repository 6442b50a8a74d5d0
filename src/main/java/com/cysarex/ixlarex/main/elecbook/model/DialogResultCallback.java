/*
 * Result callback for the purchase request. It is built on DialogCallback with the model's
 * activity, and the parent handles parsing into BaseResultInfo and delivery to the wrapped
 * BaseCallback.
 */
package com.cysarex.ixlarex.main.elecbook.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class DialogResultCallback extends DialogCallback<BaseResultInfo> {
  final ElecBookModel model;

  DialogResultCallback(ElecBookModel model, Activity activity, Class clazz, BaseCallback jsonCallback) {
    super(activity,clazz,jsonCallback);
    this.model = model;
  }
}
