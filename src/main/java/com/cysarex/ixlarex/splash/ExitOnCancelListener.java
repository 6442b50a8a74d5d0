/*
 * Cancel button of the settings dialog opened after a denial; tapping it finishes the splash
 * activity, so startup stops there.
 */
package com.cysarex.ixlarex.splash;

import android.content.DialogInterface;

class ExitOnCancelListener implements android.content.DialogInterface.OnClickListener {

    final PermissionResultListener outer;

    ExitOnCancelListener(PermissionResultListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.activity.finish();
    }
}
