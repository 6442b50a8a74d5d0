/*
 * Called by AndPermission when storage permission was denied before. It shows an alert warning
 * that the app may not run properly; the positive button resumes the same request through its
 * Rationale and the negative button cancels it. The alert uses the activity's inherited activity
 * field as its context.
 */
package com.cysarex.ixlarex.splash;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

class PermissionRationaleListener implements RationaleListener {

    final SplashActivity activity;

    PermissionRationaleListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
        AlertDialog.newBuilder(activity.activity)
                .setTitle("友好提醒")
                .setMessage("你已拒绝过存储空间权限,将造成应用无法正常运行")
                .setPositiveButton("好，给你", new ResumePermissionListener(this, rationale))
                .setNegativeButton("我拒绝", new CancelPermissionListener(this, rationale)).show();
    }
}
