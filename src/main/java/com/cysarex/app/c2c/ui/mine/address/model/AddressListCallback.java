/*
 * Response handler for the address-list request. It parses the reply as MyAddressListInfo and
 * forwards it to the given BaseCallback, hands the showDialog flag to DialogCallback and keeps the
 * creating model.
 */
package com.cysarex.app.c2c.ui.mine.address.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class AddressListCallback extends DialogCallback<MyAddressListInfo> {
    final AddressModel model;

    AddressListCallback(AddressModel model, Activity activity, Class<MyAddressListInfo> clazz,
                        BaseCallback<MyAddressListInfo> myAddressListInfoBaseCallback, boolean showDialog) {
        super(activity, clazz, myAddressListInfoBaseCallback,showDialog);
        this.model = model;
    }
}
