/*
 * Negative button of the reminder dialog built by CameraPermissionRationale. A tap cancels the
 * pending permission request through the Rationale this listener was constructed with.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;

class CancelClickListener implements DialogInterface.OnClickListener {
  final CameraPermissionRationale owner;

  final Rationale executor;

  CancelClickListener(CameraPermissionRationale owner, Rationale executor) {
    this.owner = owner;
    this.executor = executor;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    executor.cancel();
  }
}
