/*
 * Cancel button of the non-Wi-Fi download prompt: it notifies the LessonActivity through
 * onCheckCancel, then dismisses the dialog, skipping the dismiss when no fragment was supplied.
 */
package com.cysarex.ixlarex.lesson;

import android.app.DialogFragment;
import android.view.View;

class CancelDownloadClickListener implements View.OnClickListener {
    final NonWifiDownloadDialogListener owner;
    final DialogFragment dialog;

    CancelDownloadClickListener(NonWifiDownloadDialogListener nonWifiDownloadDialogListener, DialogFragment dialog) {
        owner = nonWifiDownloadDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.activity.onCheckCancel();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
