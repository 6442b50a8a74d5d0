package com.cysarex.ixlarex.main.mine.personal;

import android.support.annotation.NonNull;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import java.util.List;

/**
 * Permission result handler for the avatar photo picker.
 */
class PhotoPermissionCallback implements com.yanzhenjie.permission.f_2 {
    final PersonalInfoActivity activity;

    PhotoPermissionCallback(PersonalInfoActivity personalinfoactivity) {
        activity = personalinfoactivity;
    }

    @Override
    public void a(int i1, @NonNull List<String> list) {
        // On this branch the dialog's button closes the activity.
        com.yanzhenjie.permission.o dialog = com.yanzhenjie.permission.a_2.a(activity.activity, 2);
        dialog.a("\u53d6\u6d88", new FinishOnCancelListener(this));
        dialog.a();
    }

    @Override
    public void b(int i1, @NonNull List<String> list) {
        // The picker result comes back through onActivityResult with request code 3.
        activity.startActivityForResult(BGAPhotoPickerActivity.newIntent(activity.activity, activity.createImageFile(), 1, null, false), 3);
    }
}
