/*
 * Declares the three roles of the splash screen. The presenter checks for an ad and an update. The
 * view shows update details. The data source requests the ad, requests the version check and
 * downloads the ad image into a directory.
 */
package com.cysarex.ixlarex.splash.contract;

import com.cysarex.ixlarex.info.AdInfo;
import com.cysarex.ixlarex.info.UpdateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface SplashContract {

    interface SplashPresenter {

        /**
         * 检测是否显示广告
         */
        void checkAd();

        /**
         * 检测是否显示版本更新
         */
        void checkUpdate();

        /**
         * 下载或更新广告图
         */
        void showAd(String url);
    }


    interface SplashView extends BaseView {
        void showUpdate(UpdateInfo response);
    }


    interface SplashDataSource {

        /**
         * The reply is expected to contain the ad image URL, which the presenter passes to showAd.
         */
        void requestAd(BaseCallback<AdInfo> callback);

        void requestUpdate(BaseCallback<UpdateInfo> callback);

        /**
         * 下载广告图
         */
        void downloadAd(String url, String destDir);
    }
}
