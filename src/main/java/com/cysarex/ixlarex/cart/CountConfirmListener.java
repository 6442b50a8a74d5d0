/*
 * Confirm button of the quantity dialog: reads the typed count and, if it differs from the count
 * the dialog opened with, stores it on the item, sends it to the presenter, redraws the list and
 * closes the dialog.
 */
package com.cysarex.ixlarex.cart;

import android.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cysarex.libcommon.util.InputUtils;

class CountConfirmListener implements View.OnClickListener {
    final CountDialogListener dialogListener;
    final EditText edtCount;
    final DialogFragment fragment;

    CountConfirmListener(CountDialogListener countdialoglistener, EditText edittext, DialogFragment dialogfragment) {
        this.dialogListener = countdialoglistener;
        this.edtCount = edittext;
        this.fragment = dialogfragment;
    }

    @Override
    public void onClick(View view) {
        String s = edtCount.getText().toString();
        // Empty input or an unchanged count does nothing and the dialog stays open; text that is
        // not a number, or is outside int range, makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(s)) {
            int i = Integer.parseInt(s);
            if (i != dialogListener.original_num) {
                dialogListener.activity.adapter.getData().get(dialogListener.parentPosition).getGiftList().get(dialogListener.childPosition).setNewNum(i);
                // Id and count travel as one string, e.g. shopcart_id 12 and count 3 give "12:3".
                dialogListener.activity.presenter.onItemDeleted(dialogListener.shopcart_id + ":" + i);
                dialogListener.activity.adapter.notifyDataSetChanged();
                InputUtils.closeInput(dialogListener.activity);
                fragment.dismiss();
            }
        }
    }

}
