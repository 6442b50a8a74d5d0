/*
 * Sends the splash ad lookup and version check through OkGo and downloads the ad image file. All
 * requests are tagged with mActivity. downloadAd clears the stored ad keys first, and
 * AdDownloadCallback fills them in only after the file is saved.
 */
package com.cysarex.ixlarex.splash.model;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.info.AdInfo;
import com.cysarex.ixlarex.info.UpdateInfo;
import com.cysarex.ixlarex.splash.contract.SplashContract.SplashDataSource;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

import java.io.File;

public class SplashModel extends BaseModel implements SplashDataSource {

    @Override
    public void downloadAd(String url, String directory) {
        //下载广告图，这是初始化状态，如果下载中，下次进来用新的广告图名称比较，不同则删除原来的广告图，进行新的广告图下载
        SPUtils.getInstance().put("ad_path", "");
        SPUtils.getInstance().put("ad_state", false);
        // The directory is passed twice: once as FileCallback's save folder and once so the
        // callback can build the stored path. The file name comes from the URL.
        com.lzy.okgo.OkGo.<File>get(url)
                .tag(mActivity)
                .execute(new AdDownloadCallback(this, directory, FileUtils.getFileName(url), directory, url));
    }

    @Override
    public void requestUpdate(BaseCallback<UpdateInfo> callback) {
        // version_code is the installed app's version code from AppUtils. The reply goes to the
        // caller as UpdateInfo.
        com.lzy.okgo.OkGo.<UpdateInfo>post("http://www.shop.example/api/app/check_version.do")
                .tag(mActivity)
                .params("phone_type", 1)
                .params("version_code", AppUtils.getAppVersionCode())
                .execute(new UpdateCallback(this, UpdateInfo.class, callback));
    }

    @Override
    public void requestAd(BaseCallback<AdInfo> callback) {
        // The key selecting the launch image is already part of the query string, so no params are
        // added.
        com.lzy.okgo.OkGo.<AdInfo>get("http://www.shop.example/api/app/k_v.do?p_key=app_initiate_image")
                .tag(mActivity)
                .execute(new AdCallback(this, AdInfo.class, callback));
    }
}
