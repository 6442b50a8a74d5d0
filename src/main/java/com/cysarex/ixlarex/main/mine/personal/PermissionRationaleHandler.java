/*
 * AndPermission calls this before asking again for a denied permission. It shows an alert dialog
 * whose positive and negative buttons resume or cancel the same Rationale, through
 * PermissionResumeListener and PermissionCancelListener, so the user's click decides the request.
 */
package com.cysarex.ixlarex.main.mine.personal;

class PermissionRationaleHandler implements com.yanzhenjie.permission.RationaleListener {
    final PersonalInfoActivity activity;

    PermissionRationaleHandler(PersonalInfoActivity personalinfoactivity) {
        activity = personalinfoactivity;
    }

    @Override
    public void showRequestPermissionRationale(int i1, com.yanzhenjie.permission.Rationale i2) {
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(activity.activity).setTitle("\u53cb\u597d\u63d0\u9192").setMessage("\u4f60\u5df2\u62d2\u7edd\u8fc7\u7167\u76f8\u6240\u9700\u6743\u9650,\u5c06\u9020\u6210\u65e0\u6cd5\u4fee\u6539\u5934\u50cf").setPositiveButton("\u597d\uff0c\u7ed9\u4f60", new PermissionResumeListener(this, i2)).setNegativeButton("\u6211\u62d2\u7edd", new PermissionCancelListener(this, i2)).show();
    }
}
