/*
 * Receives the result of either the delete or the set-default post, since both share this class;
 * DialogCallback gets the activity, result class and caller's callback and does all the handling.
 */
package com.cysarex.ixlarex.main.mine.personal.address.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class DeleteAddressCallback extends DialogCallback<BaseResultInfo> {
    final AddressModel model;
    DeleteAddressCallback(AddressModel addressModel, Activity activity, Class baseResultInfo, BaseCallback callback) {
        super(activity,baseResultInfo,callback);
        model = addressModel;
    }

}
