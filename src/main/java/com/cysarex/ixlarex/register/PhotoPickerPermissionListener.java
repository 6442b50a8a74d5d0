/*
 * Handles the result of a runtime permission request made for Register2Activity. When permission
 * is granted, it opens BGAPhotoPickerActivity for a result with request code 1 and passes a file
 * from the activity's createImageFile. When permission is refused, nothing happens.
 */
package com.cysarex.ixlarex.register;

import android.support.annotation.NonNull;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import java.io.IOException;
import java.util.List;

/**
 * desc   : 打开相机权限监听
 */

class PhotoPickerPermissionListener implements com.yanzhenjie.permission.PermissionListener {

    PhotoPickerPermissionListener(Register2Activity activity) {
        this.activity = activity;
    }

    final Register2Activity activity;

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> permissions) {
        try {
            // If createImageFile throws IOException, only the stack trace is printed and no picker
            // is opened.
            activity.startActivityForResult(BGAPhotoPickerActivity.newIntent(activity.activity, activity.createImageFile(),
                    1, null, false), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> permissions) {

    }
}
