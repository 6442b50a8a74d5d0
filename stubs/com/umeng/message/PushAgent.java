// Stand-in for the Umeng push SDK (a hosted service, not served here): accepts the calls and keeps the app's handlers; deliver and click hand them a message as the service would.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * register reports nothing; setAlias/deleteAlias answer onMessage(false, ..) as no push service
 * is reachable; enable/disable are local switches and answer onSuccess.
 */
public class PushAgent {
    private static final String NO_SERVICE = "push service not available";
    private static PushAgent instance;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    /** A message reaching the app: a custom one goes to the message handler as it is, any other is shown as a notification. */
    public void deliver(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            messageHandler.dealWithCustomMessage(context, msg);
        } else {
            messageHandler.dealWithNotificationMessage(context, msg);
        }
    }

    /** The user tapping a message's notification: the click handler opens the app. */
    public void click(Context context, UMessage msg) {
        // Always opens the app, unlike Umeng, which picks by the message's after_open.
        clickHandler.launchApp(context, msg);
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
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void setMuteDurationSeconds(int seconds) {
    }

    /** Spelled as the SDK spells it. */
    public void setNotificaitonOnForeground(boolean show) {
    }
}
