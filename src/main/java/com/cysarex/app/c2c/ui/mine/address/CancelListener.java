/*
 * Handles the cancel button of the address confirmation dialog; the dialog closes on the button
 * press and nothing else happens.
 */
package com.cysarex.app.c2c.ui.mine.address;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {

    final C2CAddressActivity activity;

    CancelListener(C2CAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
