package com.cysarex.ixlarex.splash.presenter;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.splash.contract.SplashContract.SplashPresenter;
import com.cysarex.ixlarex.splash.contract.SplashContract.SplashView;
import com.cysarex.ixlarex.splash.model.SplashModel;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.io.File;

/**
 * Starts the splash checks and decides whether the ad image must be downloaded. It compares the
 * URL's file name with the path and state that AdDownloadCallback keeps in SPUtils.
 */
public class SplashPresenterImpl extends BasePresenter<SplashModel, SplashView> implements SplashPresenter {

    public SplashPresenterImpl(SplashView view) {
        super(view);
    }

    @Override
    public void checkAd() {
        getModel().requestAd(new AdPresenterCallback(this));
    }

    @Override
    public void checkUpdate() {
        getModel().requestUpdate(new UpdatePresenterCallback(this));
    }

    @Override
    public void showAd(String url) {
        String adName = FileUtils.getFileName(url);
        // The image is kept under a fixed folder on external storage. The same folder is given to
        // downloadAd for saving and for the recorded path.
        String destDir = Environment.getExternalStorageDirectory() + "//ixlarex/cache/image";

        String adPath = SPUtils.getInstance().getString("ad_path");
        boolean adState = SPUtils.getInstance().getBoolean("ad_state", false);

        //如果两个都是空的，就下载
        if (TextUtils.isEmpty(adPath) && !adState) {
            getModel().downloadAd(url, destDir);
        } else {
            //如果不相同，删除原来的广告图，再进行最新的广告图下载
            if (!adName.equals(FileUtils.getFileName(adPath))) {
                File adFile = new File(adPath);
                if (adFile.exists()) {
                    adFile.delete();
                }
                getModel().downloadAd(url, destDir);
            }
        }
    }
}
