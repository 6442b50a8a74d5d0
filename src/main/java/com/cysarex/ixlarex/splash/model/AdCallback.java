/*
 * Sends the splash ad reply to JsonCallback with the AdInfo class and the caller's BaseCallback.
 */
package com.cysarex.ixlarex.splash.model;

import com.cysarex.ixlarex.info.AdInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class AdCallback extends JsonCallback<AdInfo> {

    AdCallback(SplashModel model, Class<AdInfo> clazz, BaseCallback callback) {
        super(clazz, callback);

    }
}
