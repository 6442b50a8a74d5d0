/*
 * Handles the confirm button of the buy-lesson dialog: it dismisses that dialog first, then asks
 * the owning LessonActivity to show the payment dialog.
 */
package com.cysarex.ixlarex.lesson;

import android.app.DialogFragment;
import android.view.View;

class BuyLessonClickListener implements View.OnClickListener {
    final BuyLessonDialogListener owner;
    final DialogFragment dialog;

    BuyLessonClickListener(BuyLessonDialogListener buyLessonDialogListener, DialogFragment dialog) {
        owner = buyLessonDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.activity.showPayDialog();
    }
}
