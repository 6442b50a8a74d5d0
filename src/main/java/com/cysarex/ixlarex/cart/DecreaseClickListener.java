package com.cysarex.ixlarex.cart;

import android.view.View;
import android.widget.EditText;

class DecreaseClickListener implements View.OnClickListener {

    final CountDialogListener owner;
    final EditText text;

    DecreaseClickListener(CountDialogListener countDialogListener, EditText ed) {
        owner = countDialogListener;
        text = ed;
    }

    @Override
    public void onClick(View v) {
        // Decreasing stops at 1 inside adjustCount. The rnum bound passed here is used
        // only when increasing.
        owner.activity.adjustCount(false, owner.shopcart_id, text, owner.rnum, owner.childPosition, owner.parentPosition);
    }
}
