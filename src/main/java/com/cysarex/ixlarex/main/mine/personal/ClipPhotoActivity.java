/*
 * Shows a photo, given by a path in the intent, inside a clipping view. On confirm it saves the
 * clipped bitmap to a new file under external storage and returns that file's path as the activity
 * result. Cancel finishes with no result. When destroyed, it resets the static mode values on
 * ClipImageView and ClipView.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.utils.ClipImageView;
import com.cysarex.ixlarex.utils.ClipView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 类名称：裁剪图片
 */
public class ClipPhotoActivity extends BaseActivity {

    /**
     * The same intent key carries the incoming photo path and the saved path put in the result.
     */
    public static final String EXTRA_FILE_PHOTO = "file_photo";
    public static final String EXTRA_CLIP_TYPE = "clip_type";
    public static final int CLIP_TYPE_DEFAULT = 1;
    public static final int CLIP_TYPE_ALT = 2;

    @BindView(R.id.src_pic)
    ClipImageView mSrcPic;
    @BindView(R.id.clipview)
    ClipView mClipview;

    private String photoPath = "";
    /**
     * Read from the intent in bindListeners and set to CLIP_TYPE_DEFAULT (1) when the caller gives
     * none.
     */
    private int clipType = CLIP_TYPE_DEFAULT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mode is static on both classes, so its value outlives this activity; setting it back to
        // 1 stops the next clip screen from inheriting a value left by this one.
        ClipImageView.mode = 1;
        ClipView.mode = 1;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Finishing without setResult leaves the default RESULT_CANCELED, so the caller
                // gets no new photo.
                finish();
                break;
            case R.id.tv_enter:
                saveClippedImage();
                break;
        }
    }

    @Override
    public void bindListeners() {
        // The caller must put a file path under EXTRA_FILE_PHOTO; Glide loads that file into
        // mSrcPic.
        photoPath = getIntent().getStringExtra(EXTRA_FILE_PHOTO);
        clipType = getIntent().getIntExtra(EXTRA_CLIP_TYPE, CLIP_TYPE_DEFAULT);
        Glide.with(this)
                .load(new File(photoPath))
                .into(mSrcPic);
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_photo;
    }

    /**
     * 保存剪裁之后的图片
     */
    private void saveClippedImage() {
        Bitmap bmp = mSrcPic.clip();

        // The file name is the current time in milliseconds, so each save creates a new file in
        // the ixlarex/cache/image folder under external storage.
        String outPutPath = Environment.getExternalStorageDirectory() + "/ixlarex/cache/image/" + System.currentTimeMillis() + ".png";
        File file = new File(outPutPath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // 100 is the highest quality setting; flush and close write out the buffered bytes
            // before the path is returned.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            Intent intent = new Intent();
            intent.putExtra(EXTRA_FILE_PHOTO, outPutPath);
            // The caller acts only on RESULT_OK with this path; the catch branch finishes without
            // setting it, so a failed write looks like a cancel.
            setResult(RESULT_OK, intent);
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            finish();
        }
    }
}
