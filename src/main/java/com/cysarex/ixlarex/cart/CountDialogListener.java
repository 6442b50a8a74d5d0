/*
 * Fills in the quantity dialog when CommonDialog builds its view: puts the current count in the
 * field, opens the keyboard, and wires the minus, plus, confirm and cancel buttons and a
 * CartActivity text watcher, all reading this object's item data.
 */
package com.cysarex.ixlarex.cart;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cysarex.ixlarex.R;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.util.InputUtils;

class CountDialogListener implements CommonDialog.Builder.OnDialogActionListener {

    final int rnum;
    final int shopcart_id;
    final int original_num;
    final int childPosition;
    final int parentPosition;
    final CartActivity activity;

    /**
     * Arguments map in order to original_num, shopcart_id, rnum, childPosition and parentPosition;
     * parentPosition indexes the adapter's groups and childPosition that group's gift list.
     */
    CountDialogListener(CartActivity cart, int o, int s, int r, int c, int p) {
        this.activity = cart;
        this.original_num = o;
        this.shopcart_id = s;
        this.rnum = r;
        this.childPosition = c;
        this.parentPosition = p;
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment dialogfragment) {
        EditText edittext = view.findViewById(R.id.edt_count);
        edittext.setText(original_num + "");
        // Puts the cursor after the last digit, e.g. original_num 12 gives text "12" and selection
        // 2.
        edittext.setSelection((original_num + "").length());
        InputUtils.openInput(edittext);
        view.findViewById(R.id.tv_count_reduce).setOnClickListener(new DecreaseClickListener(this, edittext));
        view.findViewById(R.id.tv_count_add).setOnClickListener(new IncreaseClickListener(this, edittext));
        view.findViewById(R.id.btn_check_enter).setOnClickListener(new CountConfirmListener(this, edittext, dialogfragment));
        view.findViewById(R.id.btn_check_cancel).setOnClickListener(new CountCancelListener(this, dialogfragment));
        // The watcher is added after setText, so filling in the starting count does not trigger
        // it.
        edittext.addTextChangedListener(activity.new CountTextWatcher(rnum, childPosition, parentPosition, edittext));
    }

}
