/*
 * Dialog-backed response handler for the save-address request. It parses the reply as BaseInfo,
 * forwards it to the presenter's callback and keeps a reference to the creating model.
 */
package com.cysarex.app.c2c.ui.mine.address.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class SaveAddressCallback extends DialogCallback<BaseInfo> {
    final AddressModel model;

    SaveAddressCallback(AddressModel model, Activity activity, Class<BaseInfo> clazz,
                               BaseCallback<BaseInfo> modifyPwdInfoBaseCallback) {
        super(activity, clazz, modifyPwdInfoBaseCallback);
        this.model = model;
    }
}
