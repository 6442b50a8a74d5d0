/*
 * Answers the permission library's rationale request. If the fragment still lacks any of its
 * permissions, an alert lets the user resume or cancel the pending request through the given
 * Rationale. Otherwise the scanner opens straight away.
 */
package com.cysarex.ixlarex.main.home;

import android.content.Intent;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RationaleListener;

class CameraRationaleListener implements RationaleListener {
    final HomeFragment fragment;

    CameraRationaleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showRequestPermissionRationale(int requestCode, com.yanzhenjie.permission.Rationale rationale) {
        if (!AndPermission.hasPermission(fragment.activity, fragment.permissions)) {
            AlertDialog.newBuilder(fragment.activity)
                    .setTitle("友好提醒")
                    .setMessage("你已拒绝过照相机权限,将造成扫描无法正常运行")
                    .setPositiveButton("好，给你", new RationaleResumeListener(this, rationale))
                    .setNegativeButton("我拒绝", new RationaleCancelListener(this, rationale))
                    .show();
        } else {
            // Same launch as CameraPermissionCallback.onSucceed with request code 2, so both paths
            // return the scan result to the fragment under the same code.
            Intent intent = new Intent(fragment.activity, CaptureActivity.class);
            fragment.startActivityForResult(intent, 2);
        }
    }
}
