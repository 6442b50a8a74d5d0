/*
 * Network callback for the ticket-detail request; it hands the activity, the class used to parse
 * TicketDetailInfo and the presenter-side callback to DialogCallback, and keeps a reference to the
 * model.
 */
package com.cysarex.ixlarex.main.mine.doorticket.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.TicketDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * description:门票详情回调
 */
class TicketDetailCallback extends DialogCallback<TicketDetailInfo> {

    final TicketModel model;

    TicketDetailCallback(TicketModel model, Activity activity, Class<TicketDetailInfo> aClass, BaseCallback<TicketDetailInfo> callback) {
        super(activity, aClass, callback);
        this.model = model;
    }
}
