/*
 * Cancel-button handler for the settings dialog built by CameraPermissionCallback; onClick only
 * dismisses the dialog and never reads the stored callback.
 */
package com.cysarex.ixlarex.main.home;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final CameraPermissionCallback callback;

    DismissClickListener(CameraPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
