/*
 * Negative-button handler of the storage rationale dialog built by PermissionRationaleListener:
 * tapping it cancels the pending AndPermission request held in its Rationale.
 */
package com.cysarex.ixlarex.splash;

import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;

class CancelPermissionListener implements android.content.DialogInterface.OnClickListener {

    final PermissionRationaleListener outer;
    final Rationale request;

    CancelPermissionListener(PermissionRationaleListener outer, Rationale request) {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
