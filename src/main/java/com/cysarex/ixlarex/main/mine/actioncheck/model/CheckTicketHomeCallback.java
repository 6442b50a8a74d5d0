/*
 * Response callback for the paged home request; unlike the date and record callbacks it extends
 * JsonCallback, which takes no activity, and it holds the issuing model.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.model;

import com.cysarex.ixlarex.info.CheckTicketHomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class CheckTicketHomeCallback extends JsonCallback<CheckTicketHomeInfo> {

    final ActionCheckModel model;

    CheckTicketHomeCallback(ActionCheckModel actionCheckModel, Class clazz, BaseCallback callback) {
        super(clazz, callback);
        model = actionCheckModel;
    }

}
