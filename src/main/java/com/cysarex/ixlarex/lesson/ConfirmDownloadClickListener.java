/*
 * Confirm button of the non-Wi-Fi download prompt: it calls onCheckEnter, dismisses the dialog if
 * one was supplied, and only after that dismiss request starts downloadLesson on the activity.
 */
package com.cysarex.ixlarex.lesson;

import android.app.DialogFragment;
import android.view.View;

class ConfirmDownloadClickListener implements View.OnClickListener {
    final NonWifiDownloadDialogListener owner;
    final DialogFragment dialog;

    ConfirmDownloadClickListener(NonWifiDownloadDialogListener nonWifiDownloadDialogListener, DialogFragment dialog) {
        owner = nonWifiDownloadDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.activity.onCheckEnter();
        if (dialog != null) {
            dialog.dismiss();
        }
        owner.activity.downloadLesson();
    }
}
