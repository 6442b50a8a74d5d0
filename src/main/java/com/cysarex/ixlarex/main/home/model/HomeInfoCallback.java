/*
 * Hands the result class and the caller's callback to JsonCallback and stores the owning model; it
 * adds no handling of its own.
 */
package com.cysarex.ixlarex.main.home.model;

import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

/**
 * 首页数据回调
 */

class HomeInfoCallback extends JsonCallback<HomeInfo> {
    final HomeModel model;

    HomeInfoCallback(HomeModel homeModel, Class _class, BaseCallback baseCallback) {
        super(_class, baseCallback);
        model = homeModel;
    }
}
