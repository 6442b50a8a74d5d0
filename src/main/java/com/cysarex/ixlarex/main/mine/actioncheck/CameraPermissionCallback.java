/*
 * Handles the result of the camera and vibrate permission request started by SelectActionActivity.
 * On success it opens the scanner for the tapped show. On failure it may offer the library's
 * settings dialog, whose cancel button only closes it.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.ixlarex.main.mine.actioncheck.adapter.SelectActionAdapter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.SettingDialog;

import java.util.List;

class CameraPermissionCallback implements PermissionListener {
  final SelectActionActivity activity;

  CameraPermissionCallback(SelectActionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
    //判断有哪些权限没有
    boolean has = AndPermission.hasPermission(activity.activity, activity.permissions);
    // The settings dialog appears only if the activity's permission array is still not fully
    // granted when onFailed runs.
    if (!has) {
      SettingDialog settingDialog = AndPermission.defaultSettingDialog(activity.activity, 2);
      settingDialog.setNegativeButton("取消", new PermissionDismissListener(this));
      settingDialog.show();
    }
  }

  @Override
  public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
    Intent intent = new Intent(activity.activity, CaptureActivity.class);
    SelectActionAdapter adapter = activity.adapter;
    // clickPosition is set in onItemChildClick before the request starts, so this reads the tapped
    // row. Request code 2 is the activity's requestCodeCapture value.
    ActionCheckDateInfo.ResultBean.ShowListBean listBean = adapter.getData().get(activity.clickPosition);
    int showId = listBean.getShow_id();
    intent.putExtra("action_id", showId);
    intent.putExtra("check_action", true);
    activity.startActivityForResult(intent, 2);
  }
}
