/*
 * Handles the library's rationale step for the camera and vibrate request. If a permission is
 * still missing, it shows a reminder dialog whose two buttons resume or cancel the pending
 * request. Otherwise it opens the scanner for the tapped show.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.content.Intent;

import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.ixlarex.main.mine.actioncheck.adapter.SelectActionAdapter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

class CameraPermissionRationale implements RationaleListener {

  final SelectActionActivity activity;

  CameraPermissionRationale(SelectActionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void showRequestPermissionRationale(int requestCode, Rationale executor) {
    //判断有哪些权限没有
    boolean has = AndPermission.hasPermission(activity.activity, activity.permissions);
    // Both buttons get this call's Rationale executor, so the user's choice resumes or cancels
    // this exact request.
    if (!has) {
      com.yanzhenjie.alertdialog.AlertDialog.newBuilder(activity.activity)
              .setTitle("友好提醒")
              .setMessage("你已拒绝过照相机权限,将造成扫描无法正常运行")
              .setPositiveButton("好，给你", new ResumeClickListener(this, executor))
              .setNegativeButton("我拒绝", new CancelClickListener(this, executor))
              .show();
    } else {
      // Repeats CameraPermissionCallback.onSucceed, including the extras and request code 2, so an
      // edit to one belongs in both.
      Intent intent = new Intent(activity.activity, CaptureActivity.class);
      SelectActionAdapter adapter = activity.adapter;
      ActionCheckDateInfo.ResultBean.ShowListBean listBean = adapter.getData().get(activity.clickPosition);
      int showId = listBean.getShow_id();
      intent.putExtra("action_id", showId);
      intent.putExtra("check_action", true);
      activity.startActivityForResult(intent, 2);
    }
  }
}
