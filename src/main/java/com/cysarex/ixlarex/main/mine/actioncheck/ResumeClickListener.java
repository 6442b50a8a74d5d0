/*
 * Positive button of the reminder dialog built by CameraPermissionRationale, and the counterpart
 * of CancelClickListener. A tap resumes the pending permission request through its stored
 * Rationale.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;

class ResumeClickListener implements DialogInterface.OnClickListener {
  final CameraPermissionRationale owner;

  final Rationale executor;

  ResumeClickListener(CameraPermissionRationale owner, Rationale executor) {
    this.owner = owner;
    this.executor = executor;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    executor.resume();
  }
}
