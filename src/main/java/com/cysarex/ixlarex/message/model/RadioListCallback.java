/*
 * Parses a radio list response into RadioListInfo through DialogCallback, which is given the
 * activity, and passes the result to the caller's BaseCallback; it also keeps the model that
 * created it.
 */
package com.cysarex.ixlarex.message.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.RadioListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class RadioListCallback extends DialogCallback<RadioListInfo> {

    final MessageModelImpl model;

    RadioListCallback(MessageModelImpl model, Activity activity, Class<RadioListInfo> clazz, BaseCallback<RadioListInfo> callback) {
        super(activity, clazz, callback);
        this.model = model;
    }
}
