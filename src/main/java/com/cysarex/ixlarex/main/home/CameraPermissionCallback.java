package com.cysarex.ixlarex.main.home;

import android.content.Intent;
import android.support.annotation.F;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.permission.a_2;
import com.yanzhenjie.permission.f_2;
import com.yanzhenjie.permission.o;

import java.util.List;

class CameraPermissionCallback implements f_2 {
    final HomeFragment fragment;

    CameraPermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int requestCode, @F List<String> deniedPermissions) {
        // The fallback dialog appears only when a_2.a returns false. Otherwise a denial shows
        // nothing.
        if (!a_2.a(fragment.activity, fragment.permissions)) {
            o dialog = a_2.a(fragment.activity, 2);
            dialog.a("取消", new DismissClickListener(this));
            dialog.a();
        }
    }

    @Override
    public void b(int requestCode, @F List<String> grantPermissions) {
        // On grant, this opens the scanner with request code 2, the same code
        // CameraRationaleListener uses, so results are handled in one place.
        Intent intent = new Intent(fragment.activity, CaptureActivity.class);
        fragment.startActivityForResult(intent, 2);
    }
}
