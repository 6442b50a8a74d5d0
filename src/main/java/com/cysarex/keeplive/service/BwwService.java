/*
 * Counterpart of BwwPushService: on each start command and on destruction it starts BwwPushService
 * if ServiceUtils reports it is not running, so either service brings the other back.
 */
package com.cysarex.keeplive.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.cysarex.keeplive.KeepAliveManager;

public class BwwService extends Service {

    /**
     * Notification id also used by BwwPushService for its foreground call.
     */
    public static final int NOTIFICATION_ID = 1022;


    private void startForegroundIfNeeded() {

        //api 18 以下显示Notification
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(NOTIFICATION_ID, new Notification());
        }
    }


    //开启推送服务
    public void startPushServiceIfNeeded() {
        boolean isServiceRunning = ServiceUtils.isServiceRunning(this, KeepAliveManager.BWW_PUSH_SERVICE_NAME);
        if (!isServiceRunning) {
            Intent intent = new Intent(this, BwwPushService.class);

            // Only below Android 8.0; from then on background startService is restricted, so no
            // start is attempted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                startService(intent);
            }

        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        startPushServiceIfNeeded();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startPushServiceIfNeeded();
        // Asks the system to re-create the service and redeliver the last intent after the process
        // is killed.
        return START_REDELIVER_INTENT;
    }
}
