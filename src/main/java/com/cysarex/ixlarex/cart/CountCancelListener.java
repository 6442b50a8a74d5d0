/*
 * Cancel button of the quantity dialog: hides the soft keyboard for the cart activity, then
 * dismisses the dialog, leaving the item's count as it was.
 */
package com.cysarex.ixlarex.cart;

import android.app.DialogFragment;
import android.view.View;

import com.cysarex.libcommon.util.InputUtils;

class CountCancelListener implements View.OnClickListener {
    final CountDialogListener dialogListener;
    final DialogFragment fragment;

    CountCancelListener(CountDialogListener countDialogListener, DialogFragment dialogfragment) {
        this.dialogListener = countDialogListener;
        this.fragment = dialogfragment;
    }

    @Override
    public void onClick(View view) {
        InputUtils.closeInput(dialogListener.activity);
        fragment.dismiss();
    }

}
