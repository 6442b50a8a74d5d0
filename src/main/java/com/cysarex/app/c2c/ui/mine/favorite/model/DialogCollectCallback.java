/*
 * Wraps a BaseCallback<BaseInfo> in the DialogCallback used for the follow and unfollow request,
 * and keeps a reference to the model that created it; the activity, reply class, inner callback
 * and event-bus flag all go straight to DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.favorite.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class DialogCollectCallback extends DialogCallback<BaseInfo> {
    final FavoriteModelImpl model;

    DialogCollectCallback(FavoriteModelImpl model, Activity activity, Class
            clazz, BaseCallback<BaseInfo> Callback, boolean useEventBus) {
        super(activity, clazz, Callback, useEventBus);
        this.model = model;
    }
}
