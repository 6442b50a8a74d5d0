/*
 * Receives the push service's reply to the alias registration made after login and only logs it,
 * ignoring the success flag and message.
 */
package com.cysarex.ixlarex.login.presenter;

import android.util.Log;

import com.umeng.message.UTrack;

class PushMessageCallback implements UTrack.ICallBack {
 final   LoginSuccessCallback loginCallback;
    PushMessageCallback(LoginSuccessCallback loginCallback){
        this.loginCallback = loginCallback;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Log.e("LoginPresenter", "onMessage:Succeed ");
    }
}
