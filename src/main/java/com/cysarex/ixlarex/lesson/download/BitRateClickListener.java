/*
 * Handles the choice of a bit rate in the download dialog. It builds a download record from the
 * loaded video and the lesson info. It then either reports that the record already exists, or
 * saves it, starts the SDK downloader with a progress listener and reports that the task was
 * queued. The dialog closes in both cases.
 */
package com.cysarex.ixlarex.lesson.download;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import ixlarex.siso.com.easefun.util.PolyvDownloadInfo;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;

class BitRateClickListener implements DialogInterface.OnClickListener {
    final BitRateDialogLoader dialogCallback;
    final Context context;
    final Video video;

    BitRateClickListener(BitRateDialogLoader dialogCallback, Video video, Context context) {
        this.dialogCallback = dialogCallback;
        this.video = video;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog items are zero-based, bit rates start at 1
        int bitRate = which + 1;
        // The file size is looked up for the chosen bit rate, so picking the second item (which =
        // 1) records the size for bit rate 2.
        PolyvDownloadInfo downloadInfo = new PolyvDownloadInfo(this.dialogCallback.info.vid, this.video.getDuration(), this.video.getFileSizeMatchVideoType(bitRate), bitRate, this.dialogCallback.info.title, this.dialogCallback.info.img, this.dialogCallback.info.type, this.dialogCallback.info.authorFace, this.dialogCallback.info.authorIntroduce, this.dialogCallback.info.authorName, this.dialogCallback.info.authorSign);
        Log.i("videoAdapter", downloadInfo.toString());
        // A null shared helper takes the same branch as a record that is already added, so nothing
        // is inserted or downloaded.
        if (LessonDownloadPresenter.dbHelper == null || LessonDownloadPresenter.dbHelper.isAdd(downloadInfo)) {
            ((Activity) this.context).runOnUiThread(new OfflineExistsToast(this));
        } else {
            LessonDownloadPresenter.dbHelper.insert(downloadInfo);
            // The downloader is fetched for this vid and bit rate. Its listener writes the final
            // size back through the shared helper when the download succeeds.
            PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(this.dialogCallback.info.vid, bitRate);
            polyvDownloader.setPolyvDownloadProressListener(new LessonDownloadPresenter.DownloadProgressListener(this.context, downloadInfo));
            polyvDownloader.start(this.context);
            ((Activity) this.context).runOnUiThread(new QueueAddedToast(this));
        }
        dialog.dismiss();
    }
}
