/*
 * Keeps BwwService up by starting it once and leaving a broadcast receiver registered. start and
 * stop may each be called repeatedly, because the receiver field records whether a receiver is
 * registered.
 */
package com.cysarex.keeplive.task;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cysarex.keeplive.KeepAliveManager;
import com.cysarex.keeplive.receiver.KeepLiveReceiver;
import com.cysarex.keeplive.service.BwwService;
import com.cysarex.keeplive.service.ServiceUtils;

/**
 * start() starts BwwService (which starts its partner) and listens to screen and unlock broadcasts
 * with a KeepLiveReceiver, which restarts BwwService when it is down; stop() stops listening and
 * leaves the services as they are.
 */
public class ProcessKeeper implements KeepAliveTask {
    private final Context context;
    private KeepLiveReceiver receiver;

    public ProcessKeeper(Context context) {
        // The application context outlives any activity, so the registered receiver stays valid
        // after the caller is gone.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void start() {
        if (!ServiceUtils.isServiceRunning(context, KeepAliveManager.BWW_SERVICE_NAME)) {
            context.startService(new Intent(context, BwwService.class));
        }
        // A second start registers nothing more, so each broadcast reaches a single receiver.
        if (receiver == null) {
            receiver = new KeepLiveReceiver();
            IntentFilter filter = new IntentFilter();
            // Screen on and off broadcasts reach only receivers registered in code, which is why
            // the filter is built here and not declared statically.
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void stop() {
        // This is guarded because unregistering a receiver that is not registered throws.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
