// Stand-in for blankj utilcode (the served 1.30.7 needs androidx): only the members this app calls.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.Iterator;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The most recently created, started or resumed activity that is not finishing, or null. */
    public static Activity getTopActivity() {
        Utils.getApp();
        synchronized (Utils.ACTIVITIES) {
            for (Iterator<Activity> it = Utils.ACTIVITIES.descendingIterator(); it.hasNext(); ) {
                Activity a = it.next();
                if (!a.isFinishing() && !a.isDestroyed()) return a;
            }
        }
        return null;
    }
}
