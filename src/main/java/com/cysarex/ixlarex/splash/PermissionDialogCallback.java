/*
 * Wires the custom permission dialog once it is built: its btn_permission button gets a
 * RetryPermissionClickListener, which dismisses this dialog and then starts the system permission
 * request.
 */
package com.cysarex.ixlarex.splash;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.cysarex.ixlarex.R;
import com.cysarex.dialog.CommonDialog;

class PermissionDialogCallback implements CommonDialog.Builder.OnDialogActionListener {

    final SplashActivity activity;

    PermissionDialogCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogActionlistener(View view, Bundle dataBundle, DialogFragment dialog) {
        view.findViewById(R.id.btn_permission).setOnClickListener(
                new RetryPermissionClickListener(this, dialog));
    }
}
