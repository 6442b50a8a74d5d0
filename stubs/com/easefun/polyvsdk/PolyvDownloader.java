// Stand-in for the Polyv video SDK's PolyvDownloader (not served here): one download; the stand-in has no video server, so it finishes at once with an empty file and reports that through its listener
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;

import java.io.File;
import java.io.IOException;

public class PolyvDownloader {
    private final String vid;
    private final int bitRate;
    private IPolyvDownloaderProgressListener listener;

    PolyvDownloader(String vid, int bitRate) {
        this.vid = vid;
        this.bitRate = bitRate;
    }

    public void setPolyvDownloadProressListener(IPolyvDownloaderProgressListener listener) {
        this.listener = listener;
    }

    /** Writes vid_bitRate into the download dir and reports progress, then success (or the failure). */
    public void start(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                File dir = PolyvSDKClient.getInstance().getDownloadDir();
                if (dir == null) {
                    fail(PolyvDownloaderErrorReason.ErrorType.DOWNLOAD_DIR_IS_NUll);
                    return;
                }
                try {
                    dir.mkdirs();
                    new File(dir, vid + "_" + bitRate).createNewFile();
                } catch (IOException e) {
                    fail(PolyvDownloaderErrorReason.ErrorType.DOWNLOAD_DIR_IS_NUll);
                    return;
                }
                if (listener != null) {
                    // Progress is reported only once here, as 0 of 0; the SDK's downloader reports
                    // the bytes received so far and the total as the video arrives.
                    listener.onDownload(0, 0);
                    listener.onDownloadSuccess();
                }
            }
        });
    }

    private void fail(PolyvDownloaderErrorReason.ErrorType type) {
        if (listener != null) {
            listener.onDownloadFail(new PolyvDownloaderErrorReason(type));
        }
    }
}
