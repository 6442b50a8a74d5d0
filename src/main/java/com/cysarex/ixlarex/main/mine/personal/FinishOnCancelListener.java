/*
 * Negative-button handler for the settings dialog shown when photo permission fails. It finishes
 * PersonalInfoActivity, which it reaches through the owning PhotoPermissionCallback.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnClickListener {
    final PhotoPermissionCallback permissionCallback;

    FinishOnCancelListener(PhotoPermissionCallback photopermissioncallback) {
        permissionCallback = photopermissioncallback;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i1) {
        permissionCallback.activity.finish();
    }
}
