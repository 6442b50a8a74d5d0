/*
 * Receives the result of the photo permission request. On success it starts BGAPhotoPickerActivity
 * with request code 3, allowing one photo and using the file from createImageFile as the camera
 * directory. On failure it shows AndPermission's settings dialog, whose cancel button finishes the
 * activity.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.support.annotation.NonNull;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import java.util.List;

class PhotoPermissionCallback implements com.yanzhenjie.permission.PermissionListener {
    final PersonalInfoActivity activity;

    PhotoPermissionCallback(PersonalInfoActivity personalinfoactivity) {
        activity = personalinfoactivity;
    }

    @Override
    public void onFailed(int i1, @NonNull List<String> list) {
        // Request code 2 is what the activity receives back after the user returns from the
        // settings screen.
        com.yanzhenjie.permission.SettingDialog dialog = com.yanzhenjie.permission.AndPermission.defaultSettingDialog(activity.activity, 2);
        dialog.setNegativeButton("\u53d6\u6d88", new FinishOnCancelListener(this));
        dialog.show();
    }

    @Override
    public void onSucceed(int i1, @NonNull List<String> list) {
        activity.startActivityForResult(BGAPhotoPickerActivity.newIntent(activity.activity, activity.createImageFile(), 1, null, false), 3);
    }
}
