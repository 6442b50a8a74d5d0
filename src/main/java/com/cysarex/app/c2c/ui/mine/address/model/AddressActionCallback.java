/*
 * Dialog-backed response handler for the delete and set-default requests. It parses the reply as
 * BaseInfo, passes it to the supplied BaseCallback and keeps the model that created it.
 */
package com.cysarex.app.c2c.ui.mine.address.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class AddressActionCallback extends DialogCallback<BaseInfo> {
    final AddressModel model;

    AddressActionCallback(AddressModel model, Activity activity, Class<BaseInfo> clazz,
                          BaseCallback<BaseInfo> modifyPwdInfoBaseCallback) {
        super(activity, clazz, modifyPwdInfoBaseCallback);
        this.model = model;
    }
}
