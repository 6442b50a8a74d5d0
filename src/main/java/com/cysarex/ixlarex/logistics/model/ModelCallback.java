/*
 * Adapts the logistics request to DialogCallback by passing on the activity, the LogisteInfo class
 * to parse into and the caller's callback, and keeps a reference to the model that created it.
 */
package com.cysarex.ixlarex.logistics.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.LogisteInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class ModelCallback extends DialogCallback<LogisteInfo>{

    final LogisticsModelImpl model;

    ModelCallback(LogisticsModelImpl logisticsModel, Activity activity, Class<LogisteInfo> clazz, BaseCallback<LogisteInfo> baseCallback) {
        super(activity, clazz, baseCallback);
        model = logisticsModel;
    }
}
