/*
 * Click handler that closes the dialog fragment it was built with; onClick never reads the stored
 * parent listener.
 */
package com.cysarex.ixlarex.lesson;

import android.app.DialogFragment;
import android.view.View;

/**
 * Only dismisses the dialog. Unlike the cancel and confirm listeners, it requires a non-null
 * dialog.
 */
class BuyLessonCancelClickListener implements View.OnClickListener {
    final BuyLessonDialogListener parent;
    final DialogFragment dialog;

    BuyLessonCancelClickListener(BuyLessonDialogListener parent, DialogFragment dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
