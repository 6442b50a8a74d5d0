/*
 * Handles the result of a runtime permission request for PushCommentActivity. When permissions are
 * granted, it opens the photo picker so the user can add photos to a comment. The picker limit
 * depends on how many photos the activity already holds. A denial does nothing.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.os.Environment;
import android.support.annotation.NonNull;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.cysarex.ixlarex.App;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class PushCommentPhotoPermission implements PermissionListener {
  final PushCommentActivity activity;
  private final int requestCode;

  PushCommentPhotoPermission(PushCommentActivity activity) {
    this.activity = activity;
    this.requestCode = 2;
  }

  /**
   * Builds the cache image directory under external storage. The picker receives this directory as
   * the place for photos taken with the camera.
   */
  private File createImageFile() throws IOException {
    // Create an image file name
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    String imageFileName = "JPEG_" + timeStamp + "_";
    File storageDir = new File(Environment.getExternalStorageDirectory(), "/ixlarex/cache/image");
    return storageDir;
  }

  @Override
  public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
    try {
      File tempFile = createImageFile();
      // The picker limit is 6 minus the photos already added; for example, 2 present allows 4
      // more. The selection comes back to the activity with request code 2.
      activity.startActivityForResult(BGAPhotoPickerActivity.newIntent(App.getInstance(), tempFile, 6 - activity.mSnplMomentAddPhotos.getItemCount(), null, false), 2);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

  }
}
