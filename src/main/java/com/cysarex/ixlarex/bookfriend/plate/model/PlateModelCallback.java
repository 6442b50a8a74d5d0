/*
 * Connects the board request to the shared callback base: the activity, the PlateInfo class and
 * the presenter's callback go to the parent constructor, and the owning model is kept alongside.
 */
package com.cysarex.ixlarex.bookfriend.plate.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * @function Model层CallBack回调
 */
class PlateModelCallback extends DialogCallback<PlateInfo> {

    final PlateModel model;

    PlateModelCallback(PlateModel model, Activity mActivity,
                       Class<PlateInfo> clazz, BaseCallback<PlateInfo> mBaseCallback) {
        super(mActivity, clazz, mBaseCallback);
        this.model = model;
    }

}
