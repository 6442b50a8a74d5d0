/*
 * Starts the update download when tapped. It dismisses SettingActivity's updateDialog, then passes
 * the package URL, signature and file size from UpdateInfo's result to UpdateManager, with
 * shopapp/cache/file on external storage as the save path.
 */
package com.cysarex.ixlarex.other;

import android.os.Environment;
import android.view.View;

import ixlarex.siso.com.libupdate.UpdateManager;

import com.cysarex.ixlarex.info.UpdateInfo;

// 更新版本-开始下载
class UpdateClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final UpdateInfo updateInfo;

    UpdateClickListener(SettingActivity activity, UpdateInfo result) {
        this.activity = activity;
        this.updateInfo = result;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
        UpdateInfo.ResultBean resultBean = updateInfo.getResult();
        String savePath = Environment.getExternalStorageDirectory() + "/shopapp/cache/file";
        UpdateManager.getInstance().with(activity).download(resultBean.getAllpath_url(), savePath, resultBean.getSign(), resultBean.getFilesize());
    }
}
