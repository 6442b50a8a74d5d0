/*
 * Positive-button handler for the permission rationale dialog. It calls resume() on the stored
 * Rationale, so AndPermission goes on to ask the system for the permission again.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.content.DialogInterface;

class PermissionResumeListener implements DialogInterface.OnClickListener {
    final PermissionRationaleHandler rationaleHandler;
    final com.yanzhenjie.permission.Rationale request;

    PermissionResumeListener(PermissionRationaleHandler permissionrationalehandler, com.yanzhenjie.permission.Rationale i1) {
        rationaleHandler = permissionrationalehandler;
        request = i1;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i1) {
        request.resume();
    }
}
