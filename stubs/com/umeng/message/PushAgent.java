// Stand-in for the Umeng push SDK (a hosted service, not served here): accepts the calls, delivers nothing.
package com.umeng.message;

import android.content.Context;

/**
 * register reports nothing; setAlias/deleteAlias answer onMessage(false, ..) as no push service
 * is reachable; enable/disable are local switches and answer onSuccess.
 */
public class PushAgent {
    private static final String NO_SERVICE = "push service not available";
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
    }

    public void onAppStart() {
    }

    public void enable(IUmengCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        if (callback != null) callback.onMessage(false, NO_SERVICE);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        if (callback != null) callback.onMessage(false, NO_SERVICE);
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void setMuteDurationSeconds(int seconds) {
    }

    /** Spelled as the SDK spells it. */
    public void setNotificaitonOnForeground(boolean show) {
    }
}
