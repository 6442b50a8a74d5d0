/*
 * Handles the outcome of HomeFragment's camera permission request. On success it opens the ZXing
 * CaptureActivity for a result with request code 2. On failure it shows AndPermission's default
 * settings dialog, whose cancel button only dismisses it.
 */
package com.cysarex.ixlarex.main.home;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.SettingDialog;

import java.util.List;

class CameraPermissionCallback implements PermissionListener {
    final HomeFragment fragment;

    CameraPermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        // Re-checks the fragment's whole permission list instead of trusting deniedPermissions, so
        // the dialog appears only while something is still missing.
        if (!AndPermission.hasPermission(fragment.activity, fragment.permissions)) {
            SettingDialog dialog = AndPermission.defaultSettingDialog(fragment.activity, 2);
            dialog.setNegativeButton("取消", new DismissClickListener(this));
            dialog.show();
        }
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
        Intent intent = new Intent(fragment.activity, CaptureActivity.class);
        fragment.startActivityForResult(intent, 2);
    }
}
