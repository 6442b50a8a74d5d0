/*
 * Service paired with BwwService: whenever it gets a start command or is destroyed, it starts
 * BwwService if that service is not running, and BwwService does the same in return.
 */
package com.cysarex.keeplive.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.cysarex.keeplive.KeepAliveManager;

public class BwwPushService extends Service {


    private void showForegroundAndStop() {
        startForeground(BwwService.NOTIFICATION_ID, new Notification());
        stopForeground(true);
        stopSelf();
    }

    private void startBwwServiceIfNeeded() {
        boolean isServiceRunning = ServiceUtils.isServiceRunning(this, KeepAliveManager.BWW_SERVICE_NAME);

        if (!isServiceRunning) {
            Intent intent = new Intent(this, BwwService.class);

            // Starts only below Android 8.0, where background startService calls are still
            // allowed; on newer versions nothing is started.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.startService(intent);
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
        startBwwServiceIfNeeded();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startBwwServiceIfNeeded();
        // If the process is killed, the system re-creates the service and delivers the last intent
        // again, which re-runs the check above.
        return START_REDELIVER_INTENT;
    }
}
