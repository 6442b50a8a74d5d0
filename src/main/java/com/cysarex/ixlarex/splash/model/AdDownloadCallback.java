/*
 * Saves the downloaded ad image and records the result in SPUtils. ad_state and ad_path are the
 * values showAd reads on the next launch.
 */
package com.cysarex.ixlarex.splash.model;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;

class AdDownloadCallback extends FileCallback {

    /**
     * This is the folder the file was saved into. It is joined with the URL's file name to form
     * the stored path.
     */
    final String directory;
    final String url;

    AdDownloadCallback(SplashModel model, String destDir, String fileName, String directory, String url) {
        super(destDir, fileName);
        this.directory = directory;
        this.url = url;
    }

    @Override
    public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
    }

    /**
     * 下载失败时重置广告状态
     */
    @Override
    public void onError(Response<File> response) {
        super.onError(response);
        // Clearing both keys makes showAd see an empty path with a false state, so the next launch
        // starts the download again.
        SPUtils.getInstance().put("ad_state", false);
        SPUtils.getInstance().put("ad_path", "");
    }

    /**
     * 文件下载成功调用
     */
    @Override
    public void onSuccess(Response<File> response) {
        //下载成功结束回调，更新一下配置文件中的广告状态，这里是将广告文件名称写入配置
        SPUtils.getInstance().put("ad_state", true);
        // For a URL ending in /splash.png saved into directory d, the stored path becomes
        // d/splash.png, which matches the file FileCallback wrote.
        SPUtils.getInstance().put("ad_path", directory + "/" + FileUtils.getFileName(url));
    }
}
