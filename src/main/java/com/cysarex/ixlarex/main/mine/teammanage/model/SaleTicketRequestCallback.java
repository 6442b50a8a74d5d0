/*
 * Binds a SaleTicketListInfo response to the shared JSON callback. It passes the target class and
 * the caller's result callback to JsonCallback and keeps the creating TeamManageModel.
 */
package com.cysarex.ixlarex.main.mine.teammanage.model;

import com.cysarex.ixlarex.info.SaleTicketListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class SaleTicketRequestCallback extends JsonCallback<SaleTicketListInfo> {
    final TeamManageModel model;

    SaleTicketRequestCallback(TeamManageModel model, Class clazz, BaseCallback callback) {
        super(clazz, callback);
        this.model = model;
    }
}
