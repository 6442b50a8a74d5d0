/*
 * Click handler for the count dialog's increase control. It forwards its EditText, together with
 * the owner's id, stock bound and positions, to CartActivity.adjustCount.
 */
package com.cysarex.ixlarex.cart;

import android.view.View;
import android.widget.EditText;

class IncreaseClickListener implements View.OnClickListener {

    final EditText text;
    final CountDialogListener owner;

    IncreaseClickListener(CountDialogListener owner, EditText ed) {
        this.owner = owner;
        text = ed;
    }

    @Override
    public void onClick(View v) {
        // Increasing stops at owner.rnum, the stock left. Empty input becomes 1.
        owner.activity.adjustCount(true, owner.shopcart_id, text, owner.rnum, owner.childPosition, owner.parentPosition);
    }
}
