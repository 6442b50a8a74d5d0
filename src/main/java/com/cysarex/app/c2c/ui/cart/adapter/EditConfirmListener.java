/*
 * Positive button of the quantity dialog: reads the typed number, caps it at stock and sends it as
 * the new quantity. EditCountCallback applies the value that was sent.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.content.DialogInterface;
import android.widget.EditText;

import es.dmoral.toasty.Toasty;

class EditConfirmListener implements DialogInterface.OnClickListener {
    final EditNumClickListener editListener;
    final EditText input;

    EditConfirmListener(EditNumClickListener editListener, EditText input) {
        this.editListener = editListener;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Text that is not a number throws NumberFormatException, which is caught below, so
            // nothing is sent.
            int count = Integer.parseInt(input.getText().toString());
            if (count > editListener.bean.enable_store) {
                Toasty.normal(editListener.adapter.getContext(), "抱歉！你所选择的货品库存不足。").show();
            }
            // Example: with stock 5, typing 8 shows the toast and sends 5, while typing 3 sends 3
            // with no toast.
            count = count > editListener.bean.enable_store ? editListener.bean.enable_store : count;
            editListener.adapter.cartAdapter.presenter.updateNum(editListener.bean.id, count + "", editListener.bean.product_id, new EditCountCallback(this, count));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
