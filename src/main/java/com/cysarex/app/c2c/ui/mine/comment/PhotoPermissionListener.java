/*
 * Permission callback for C2CPushCommentActivity. When access is granted, it opens the photo
 * picker for a result with request code 2, which the activity's onActivityResult then adds to its
 * photo grid. A denial does nothing.
 */
package com.cysarex.app.c2c.ui.mine.comment;

import android.os.Environment;
import android.support.annotation.NonNull;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.blankj.utilcode.util.Utils;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class PhotoPermissionListener implements PermissionListener {

    final C2CPushCommentActivity activity;
    /**
     * Must equal the activity's REQUEST_CODE_PICK_PHOTO, or the picked photos are ignored when the
     * result arrives.
     */
    private final int requestCode;

    PhotoPermissionListener(C2CPushCommentActivity activity) {
        this.activity = activity;
        this.requestCode = 2;
    }

    /**
     * Returns the same folder under external storage on every call. It is passed to the picker as
     * its directory argument.
     */
    private File getImageCacheDir() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        return new File(Environment.getExternalStorageDirectory(), "/exampleshop/cache/image");
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
        try {
            // Limits the picker to the remaining slots, so with 2 photos already in the grid only
            // 3 more can be chosen. The intent is built from the application context, but it is
            // started from the activity so the result returns there.
            activity.startActivityForResult(BGAPhotoPickerActivity.newIntent(
                    Utils.getApp(), getImageCacheDir(),
                    5 - activity.photoLayout.getItemCount(), null, false), this.requestCode);
        } catch (IOException e) {
            // If the folder lookup throws, the trace is only printed and no picker opens.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

    }

}
