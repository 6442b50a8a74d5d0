/*
 * Negative-button handler for the permission rationale dialog. It calls cancel() on the
 * AndPermission Rationale it was built with, so the pending request is cancelled instead of
 * resumed.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.content.DialogInterface;

class PermissionCancelListener implements DialogInterface.OnClickListener {
    final PermissionRationaleHandler rationaleHandler;
    final com.yanzhenjie.permission.Rationale request;

    PermissionCancelListener(PermissionRationaleHandler permissionrationalehandler, com.yanzhenjie.permission.Rationale i1) {
        rationaleHandler = permissionrationalehandler;
        request = i1;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i1) {
        request.cancel();
    }
}
