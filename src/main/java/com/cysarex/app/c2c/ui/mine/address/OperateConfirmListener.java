/*
 * Holds the address id and action code from the confirmation dialog. On confirm it passes them to
 * the presenter, id first and type second.
 */
package com.cysarex.app.c2c.ui.mine.address;

import android.content.DialogInterface;

class OperateConfirmListener implements DialogInterface.OnClickListener {

    final C2CAddressActivity activity;
    final int actionType;
    final int addressId;

    OperateConfirmListener(C2CAddressActivity activity, int addressId, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
        this.addressId = addressId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.operateAddress(addressId, actionType);
    }
}
