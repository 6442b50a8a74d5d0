/*
 * Typed response handler for the address-list request that OrderCheckoutModel.requestAddresses
 * sends; it fixes the result type to MyAddressListInfo and passes the activity, class, callback
 * and isList flag unchanged to DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class AddressListCallback extends DialogCallback<MyAddressListInfo> {

    /**
     * Back-reference to the model that created this callback, set once in the constructor.
     */
    final OrderCheckoutModel model;

    AddressListCallback(OrderCheckoutModel model, Activity activity, Class<MyAddressListInfo> clazz, BaseCallback<MyAddressListInfo> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
