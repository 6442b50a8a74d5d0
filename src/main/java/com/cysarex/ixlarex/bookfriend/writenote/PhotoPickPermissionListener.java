/*
 * Permission callback that opens the photo picker once storage and camera permissions are granted;
 * onFailed does nothing, so a denial opens no screen.
 */
package com.cysarex.ixlarex.bookfriend.writenote;

import android.content.Intent;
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

class PhotoPickPermissionListener implements PermissionListener {
    final WriteNoteActivity activity;
    /**
     * Request code 2 is the one WriteNoteActivity.onActivityResult checks before it appends picked
     * photos.
     */
    private final int pickRequestCode = 2;

    PhotoPickPermissionListener(WriteNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> list) {
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> list) {
        try {
            // Allows only the slots left out of six: with two photos already in the layout, the
            // picker accepts at most four.
            Intent intent = BGAPhotoPickerActivity.newIntent(App.getInstance(), getImageCacheDir(), 6 - activity.mSnplMomentAddPhotos.getItemCount(), null, false);
            activity.startActivityForResult(intent, pickRequestCode);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the ixlarex/cache/image folder under external storage, which is passed to the picker
     * as its image directory.
     */
    private File getImageCacheDir() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStorageDirectory(), "/ixlarex/cache/image");
        return storageDir;
    }
}
