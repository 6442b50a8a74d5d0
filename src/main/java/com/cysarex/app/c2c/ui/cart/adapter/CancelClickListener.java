/*
 * Negative button of the quantity dialog: it does nothing itself, because AlertDialog dismisses on
 * any button press.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final EditNumClickListener editListener;

    CancelClickListener(EditNumClickListener editListener) {
        this.editListener = editListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
