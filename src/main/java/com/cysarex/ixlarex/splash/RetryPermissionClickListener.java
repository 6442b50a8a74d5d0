/*
 * Click handler for the permission dialog's button: it dismisses the dialog first, then asks the
 * splash activity to start the system permission request.
 */
package com.cysarex.ixlarex.splash;

import android.app.DialogFragment;
import android.view.View;

class RetryPermissionClickListener implements android.view.View.OnClickListener {

    final PermissionDialogCallback outer;
    final DialogFragment dialog ;

    RetryPermissionClickListener(PermissionDialogCallback outer, DialogFragment dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        outer.activity.requestPermissions();
    }
}
