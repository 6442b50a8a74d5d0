/*
 * Cancel button of the settings dialog shown by CameraPermissionCallback.onFailed. A tap only
 * dismisses that dialog and leaves permissions as they are.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.content.DialogInterface;

class PermissionDismissListener implements DialogInterface.OnClickListener {
  final CameraPermissionCallback owner;

  PermissionDismissListener(CameraPermissionCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
