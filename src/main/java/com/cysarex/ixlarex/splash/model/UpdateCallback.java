/*
 * Sends the version check reply to JsonCallback with the UpdateInfo class and the caller's
 * BaseCallback.
 */
package com.cysarex.ixlarex.splash.model;

import com.cysarex.ixlarex.info.UpdateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class UpdateCallback extends JsonCallback<UpdateInfo> {

    UpdateCallback(SplashModel model, Class<UpdateInfo> clazz, BaseCallback callback) {
        super(clazz, callback);

    }
}
