/*
 * Parses an address-list response into AddressListInfo by handing the target class and the
 * presenter's callback to JsonCallback, which shows no dialog because it gets no activity.
 */
package com.cysarex.ixlarex.enterorder.model;

import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class AddressListJsonCallback extends JsonCallback<AddressListInfo> {
    final EnterOrderModelImpl model;
    AddressListJsonCallback(EnterOrderModelImpl model, Class modelClass, BaseCallback callback){
        super(modelClass,callback);
        this.model = model;
    }
}
