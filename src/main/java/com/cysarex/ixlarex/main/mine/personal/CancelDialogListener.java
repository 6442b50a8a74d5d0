/*
 * Dismisses the birthday dialog's fragment when its cancel button is clicked, leaving the
 * activity's birthday text untouched and submitting nothing.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.app.DialogFragment;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final BirthdayDialogListener dialogListener;
    final DialogFragment dialog;

    CancelDialogListener(BirthdayDialogListener dialoglistener, DialogFragment dialogfragment) {
        dialogListener = dialoglistener;
        dialog = dialogfragment;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
