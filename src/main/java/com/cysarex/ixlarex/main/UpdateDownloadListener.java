/*
 * Starts the update download when the dialog's confirm button is tapped. It closes the dialog,
 * then passes the package URL, a save path under the external storage root, the sign value and the
 * file size to UpdateManager for this activity.
 */
package com.cysarex.ixlarex.main;

import android.os.Environment;
import android.view.View;

import ixlarex.siso.com.libupdate.UpdateManager;

import com.cysarex.ixlarex.info.UpdateInfo;

class UpdateDownloadListener implements View.OnClickListener {
    
    final MainActivity activity;
    final UpdateInfo info;
    
    UpdateDownloadListener(MainActivity activity, UpdateInfo info) {
        this.activity = activity;
        this.info = info;
    }
    
    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
        UpdateInfo.ResultBean result = info.getResult();
        String savePath = Environment.getExternalStorageDirectory() + "/ixlarex/cache/file";
        UpdateManager.getInstance()
            .with(activity)
            .download(result.getAllpath_url(), savePath, result.getSign(), result.getFilesize());
    }
}
