/*
 * Handles the result of ApplyActionActivity's photo permission request. If it is granted, the
 * photo picker opens; if not, AndPermission's default dialog leading to the system settings is
 * shown.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.support.annotation.NonNull;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import java.util.List;

/**
 * Permission result handler for the activity poster picker.
 */
class PhotoPermissionCallback implements com.yanzhenjie.permission.PermissionListener {
    final ApplyActionActivity activity;

    PhotoPermissionCallback(ApplyActionActivity applyActionActivity) {
        activity = applyActionActivity;
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> list) {
        // Offers the system settings, where the permission can still be granted.
        com.yanzhenjie.permission.AndPermission.defaultSettingDialog(activity.activity, requestCode).show();
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> list) {
        // One photo; it comes back through onActivityResult with request code 2 and is then cropped.
        activity.startActivityForResult(BGAPhotoPickerActivity.newIntent(activity.activity, activity.getImageCacheFile(), 1, null, false), 2);
    }
}
