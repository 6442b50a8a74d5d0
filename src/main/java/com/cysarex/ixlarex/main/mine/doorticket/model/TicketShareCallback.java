/*
 * Network callback for the share request; it passes the activity, the parse class, the outer
 * callback and a shouldShowDialog flag on to DialogCallback. TicketModel sets that flag to true
 * only for preview requests.
 */
package com.cysarex.ixlarex.main.mine.doorticket.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.TicketShareInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * description:门票分享回调
 */
class TicketShareCallback extends DialogCallback<TicketShareInfo> {
    final TicketModel model;

    TicketShareCallback(TicketModel model, Activity activity, Class<TicketShareInfo> aClass, BaseCallback<TicketShareInfo> callback, boolean shouldShowDialog) {
        super(activity, aClass, callback, shouldShowDialog);
        this.model = model;
    }
}
