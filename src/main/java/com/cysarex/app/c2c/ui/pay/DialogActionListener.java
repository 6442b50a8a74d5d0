/*
 * Wires the back dialog's layout to C2CPayActivity. When CommonDialog hands over its inflated
 * view, it attaches cancel and confirm listeners that reach the activity and its payDialog through
 * this object.
 */
package com.cysarex.app.c2c.ui.pay;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.cysarex.app.c2c.R;
import com.cysarex.dialog.CommonDialog;

class DialogActionListener implements CommonDialog.Builder.OnDialogActionListener {
    final C2CPayActivity activity;

    DialogActionListener(C2CPayActivity c2cpayactivity) {
        activity = c2cpayactivity;
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment dialogfragment) {
        view.findViewById(R.id.btn_check_cancel).setOnClickListener(new CancelClickListener(this));
        view.findViewById(R.id.btn_check_enter).setOnClickListener(new ConfirmClickListener(this));
    }
}
