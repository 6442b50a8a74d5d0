/*
 * AndPermission calls this when a permission was refused before. The dialog's two buttons either
 * resume the pending request or cancel it through the Rationale.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

/**
 * Explains, after a refusal, why the poster picker needs the storage and camera permissions.
 */
class PermissionRationaleCallback implements com.yanzhenjie.permission.RationaleListener {
    final ApplyActionActivity activity;

    PermissionRationaleCallback(ApplyActionActivity applyActionActivity) {
        activity = applyActionActivity;
    }

    @Override
    public void showRequestPermissionRationale(int requestCode, com.yanzhenjie.permission.Rationale rationale) {
        // ApplyActionActivity's activity field serves as the Context the dialog is built on.
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(activity.activity).setTitle("友好提醒")
                .setMessage("你已拒绝过相册和相机权限,将无法上传活动海报")
                .setPositiveButton("好，给你", (dialog, which) -> rationale.resume())
                .setNegativeButton("我拒绝", (dialog, which) -> rationale.cancel()).show();
    }
}
