/*
 * Closes the settings screen's update dialog when the view is tapped, and does nothing while the
 * activity's updateDialog field is still null.
 */
package com.cysarex.ixlarex.other;

import android.view.View;

// 关闭对话框的点击事件
class DismissDialogClickListener implements View.OnClickListener {
    final SettingActivity activity;

    DismissDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.updateDialog != null) {
            activity.updateDialog.dismiss();
        }
    }
}
