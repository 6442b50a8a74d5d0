/*
 * Receives the result of a UTrack push call made for Register2Activity; the success flag and the
 * message are both ignored.
 */
package com.cysarex.ixlarex.register;

import com.umeng.message.UTrack;

/**
 * desc   : 推送消息回调
 */

class PushMessageCallback implements UTrack.ICallBack {
    PushMessageCallback(Register2Activity activity) {
        this.activity = activity;
    }

    final Register2Activity activity;

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
