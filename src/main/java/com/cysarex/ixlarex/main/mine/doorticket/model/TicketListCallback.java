/*
 * Network callback for the ticket-list request; unlike the detail and share callbacks it extends
 * JsonCallback and receives no Activity, keeping only the parse class, the outer callback and the
 * model.
 */
package com.cysarex.ixlarex.main.mine.doorticket.model;

import com.cysarex.ixlarex.info.DoorTickListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

/**
 * description: 门票列表回调
 */
class TicketListCallback extends JsonCallback<DoorTickListInfo> {
    final TicketModel model;

    TicketListCallback(TicketModel model, Class<DoorTickListInfo> aClass, BaseCallback<DoorTickListInfo> callback) {
        super(aClass, callback);
        this.model = model;
    }
}
