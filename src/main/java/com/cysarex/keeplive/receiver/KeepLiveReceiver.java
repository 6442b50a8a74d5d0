/*
 * On any broadcast it receives, starts BwwService when ServiceUtils reports it is not running,
 * then logs the action.
 */
package com.cysarex.keeplive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cysarex.keeplive.service.BwwService;

public class KeepLiveReceiver extends BroadcastReceiver {

    private static final String TAG = "KeepLivekReceiver";



    private void startKeepService(Context context) {

        Intent intent = new Intent(context, BwwService.class);
        // From Android 8.0, startService throws IllegalStateException while the app is in the
        // background; the failure is logged and the broadcast still completes.
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            Log.e(TAG, "startKeepService: service start not allowed", e);
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        // Same value as KeepAliveManager.BWW_SERVICE_NAME.
        String serviceName = "BwwService";
        boolean isServiceRunning = com.cysarex.keeplive.service.ServiceUtils.isServiceRunning(context, serviceName);
        if (!isServiceRunning) {
            startKeepService(context);
        }
        Log.e(TAG, "onReceive: " + intent.getAction());

    }
}
