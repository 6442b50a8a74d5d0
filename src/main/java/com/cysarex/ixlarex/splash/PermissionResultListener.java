/*
 * Receives the result of the storage permission request started in
 * SplashActivity.requestPermissions. On success it continues startup through onPermissionGranted.
 * On denial it opens AndPermission's default settings dialog with request code 2, which
 * SplashActivity.onActivityResult matches in order to check permissions again; that dialog's
 * cancel button finishes the activity.
 */
package com.cysarex.ixlarex.splash;

import android.support.annotation.NonNull;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.SettingDialog;

import java.util.List;

class PermissionResultListener implements PermissionListener {

    final SplashActivity activity;

    PermissionResultListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        SettingDialog dialog = AndPermission.defaultSettingDialog(activity.activity, 2);
        dialog.setNegativeButton("取消", new ExitOnCancelListener(this));
        dialog.show();
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
        activity.onPermissionGranted();
    }
}
