/*
 * Wraps the caller's callback for the lottery-join request in a DialogCallback, which also
 * receives the activity, and keeps the owning model without adding any handling.
 */
package com.cysarex.ixlarex.main.home.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 参与抽奖
 */
class LotteryJoinCallback extends DialogCallback<BaseResultInfo> {
    final HomeModel model;

    LotteryJoinCallback(HomeModel homeModel, Activity activity, Class _class, BaseCallback baseCallback) {
        super(activity, _class, baseCallback);
        model = homeModel;
    }
}
