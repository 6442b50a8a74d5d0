/*
 * Handles the address-list response through JsonCallback, which is given the AddressListInfo class
 * and the presenter's callback; unlike the dialog-based callbacks here it takes no activity.
 */
package com.cysarex.ixlarex.main.mine.personal.address.model;

import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class AddressListCallback extends JsonCallback<AddressListInfo> {
    final AddressModel model;
    AddressListCallback(AddressModel addressModel, Class addressListInfo, BaseCallback callback) {
        super(addressListInfo,callback);
        model = addressModel;
    }
}
