/*
 * Process-wide holder that creates a ProcessKeeper on the first start call and starts or stops it.
 */
package com.cysarex.keeplive;

import android.content.Context;

import com.cysarex.keeplive.task.ProcessKeeper;

public class KeepAliveManager {


    /**
     * Names passed to ServiceUtils.isServiceRunning by the two services.
     */
    public static final String BWW_SERVICE_NAME = "BwwService";
    public static final String BWW_PUSH_SERVICE_NAME = "BwwPushService";



    private static KeepAliveManager instance;
    private Context context;
    private ProcessKeeper keepLiveTask;

    public KeepAliveManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation: the context from the first call is kept, and contexts passed later
     * are ignored.
     */
    public static KeepAliveManager getInstance(Context context) {
        if (instance == null) {
            synchronized (KeepAliveManager.class) {
                if (instance == null) {
                    instance = new KeepAliveManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Needs start to have run first, since keepLiveTask is only created there.
     */
    public void startTask() {
        keepLiveTask.start();
    }

    public void stopTask() {
        keepLiveTask.stop();
    }

    public void start() {

        if (keepLiveTask == null) {
            keepLiveTask = new ProcessKeeper(context);
        }

        startTask();

    }
}
