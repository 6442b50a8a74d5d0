/*
 * Handles the confirm button of the tipping confirmation dialog: it tells the activity the check
 * was confirmed, then dismisses the dialog if one was supplied.
 */
package com.cysarex.ixlarex.lesson;

import android.app.DialogFragment;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final GiveMoneyDialogListener parent;
    final DialogFragment dialog;

    ConfirmClickListener(GiveMoneyDialogListener parent, DialogFragment dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The activity is notified before dismissal, so this still runs when dialog is null.
        parent.activity.onCheckEnter();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
