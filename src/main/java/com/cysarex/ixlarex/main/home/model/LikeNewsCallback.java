/*
 * Wraps the caller's callback for the note-like request in a JsonCallback over BaseResultInfo, and
 * keeps the owning model without adding any handling.
 */
package com.cysarex.ixlarex.main.home.model;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 阅读笔记点赞
 */
class LikeNewsCallback extends JsonCallback<BaseResultInfo> {
    final HomeModel model;

    LikeNewsCallback(HomeModel homeModel, Class _class, BaseCallback baseCallback) {
        super(_class, baseCallback);
        model = homeModel;
    }
}
