/*
 * Fills the logout dialog once its view exists: puts the message into tv_content and attaches the
 * cancel and confirm listeners. Both listeners reach back into this object for the activity and
 * get the dialog fragment so they can dismiss it.
 */
package com.cysarex.ixlarex.utils;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.dialog.CommonDialog;

final class LogoutDialogAction implements CommonDialog.Builder.OnDialogActionListener {
    /**
     * Activity the dialog was shown from; the cancel listener starts MainActivity from it.
     */
    final Activity activity;
    final String message;

    LogoutDialogAction(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onDialogActionlistener(View v, Bundle bundle, DialogFragment dialogFragment) {
        v.findViewById(R.id.btn_check_cancel).setOnClickListener(new LogoutCancelListener(this, dialogFragment));
        ((TextView) v.findViewById(R.id.tv_content)).setText(message);
        v.findViewById(R.id.btn_check_enter).setOnClickListener(new LogoutConfirmListener(this, dialogFragment));
    }
}
