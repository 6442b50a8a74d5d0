/*
 * Closes the activity's alert dialog and then finishes the activity, in that order, so the dialog
 * is dismissed before the activity that owns it goes away.
 */
package com.cysarex.app.c2c.ui.goods;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    /**
     * The off-shelf dialog listener that created this click listener; its activity field is the
     * screen to close.
     */
    final OffShelfDialogListener owner;

    DismissClickListener(OffShelfDialogListener offShelfDialogListener) {
        this.owner = offShelfDialogListener;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.alertDialog.dismiss();
        this.owner.activity.finish();
    }
}
