// Stand-in for the Umeng push SDK (a hosted service, not served here): message handler, called by PushAgent.deliver.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** Posts getNotification(context, msg) when it returns one. */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null && manager != null) {
            manager.notify((int) (System.currentTimeMillis() & 0x7fffffff), notification);
        }
    }

    public Notification getNotification(Context context, UMessage msg) {
        // Null here, so nothing is posted unless overridden; Umeng's default builds a notification
        // from the message.
        return null;
    }
}
