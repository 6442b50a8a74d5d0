/*
 * Links the sale activity list request to JsonCallback by passing it the SaleActionListInfo class
 * and the caller's BaseCallback.
 */
package com.cysarex.ixlarex.actiondetail.model;

import com.cysarex.ixlarex.info.SaleActionListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class SaleActionListCallback extends JsonCallback<SaleActionListInfo> {

    SaleActionListCallback(ActionDetailModel model, Class<SaleActionListInfo> clazz, BaseCallback callback) {
        super(clazz, callback);

    }


}
