/*
 * Passes the pending-order response to DialogCallback with the activity, the WaitOrderInfo class
 * to parse into and the presenter's callback.
 */
package com.cysarex.ixlarex.enterorder.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class WaitOrderDialogCallback extends DialogCallback<WaitOrderInfo>{
    final EnterOrderModelImpl model;

    WaitOrderDialogCallback(EnterOrderModelImpl model,Activity activity,Class modelClass,BaseCallback callback){
        super(activity,modelClass,callback);
        this.model = model;
    }
}
