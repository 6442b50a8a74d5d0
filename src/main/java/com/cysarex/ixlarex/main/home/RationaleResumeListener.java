/*
 * Dialog button handler that lets the pending permission request go on by calling resume on the
 * AndPermission Rationale it was built with; the owning CameraRationaleListener is stored
 * alongside it.
 */
package com.cysarex.ixlarex.main.home;

import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;

class RationaleResumeListener implements DialogInterface.OnClickListener {

    final CameraRationaleListener owner;
    final Rationale request;

    RationaleResumeListener(CameraRationaleListener owner, Rationale request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.resume();
    }
}
