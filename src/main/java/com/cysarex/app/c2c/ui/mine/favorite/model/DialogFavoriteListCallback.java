/*
 * Wraps a BaseCallback<MyFavoriteInfo> in the DialogCallback used for the favorites page request,
 * keeping the model that built it; everything else goes unchanged to DialogCallback, which parses
 * the reply as the given class.
 */
package com.cysarex.app.c2c.ui.mine.favorite.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.MyFavoriteInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class DialogFavoriteListCallback extends DialogCallback<MyFavoriteInfo> {
    final FavoriteModelImpl model;

    DialogFavoriteListCallback(FavoriteModelImpl model, Activity activity,
                               Class clazz, BaseCallback<MyFavoriteInfo>
                                       Callback, boolean useEventBus) {
        super(activity, clazz, Callback, useEventBus);
        this.model = model;
    }
}
