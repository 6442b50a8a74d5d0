/*
 * Looks for a class name in the running-services list from ActivityManager, and returns false when
 * the manager or the list is unavailable.
 */
package com.cysarex.keeplive.service;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceUtils {

    /**
     * Whether a service of this app is running; serviceName is the class's simple name (e.g.
     * "BwwService") or its full name.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            String className = info.service.getClassName();
            // The endsWith test needs the dot, so "BwwService" matches a.b.BwwService but not
            // a.b.MyBwwService.
            if (className.equals(serviceName) || className.endsWith("." + serviceName)) {
                return true;
            }
        }
        return false;
    }
}
