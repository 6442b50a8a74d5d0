/*
 * Positive-button handler of the rationale dialog: it resumes the pending AndPermission request
 * through its Rationale, so the request goes on.
 */
package com.cysarex.ixlarex.splash;

import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;

class ResumePermissionListener implements android.content.DialogInterface.OnClickListener {

    final PermissionRationaleListener outer;
    final Rationale request ;

    ResumePermissionListener(PermissionRationaleListener outer, Rationale request) {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.resume();
    }
}
