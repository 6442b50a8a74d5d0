/*
 * Keeps a static list of activities in the order they were added. The last entry is the newest and
 * serves as both the current and the top activity. The list holds strong references until
 * removeActivity is called.
 */
package com.cysarex.libcommon.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The one list of open activities, oldest first. The app's Application adds and removes every
 * activity; c2c screens add themselves too, which changes nothing.
 */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static Activity getCurrentActivity() {
        // Null when no activity is registered.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity getTopActivity() {
        return getCurrentActivity();
    }

    /**
     * Finishes every open activity but those of the given class name.
     */
    public static void finishAllActivityElse(String className) {
        // Iterates over a copy so that removals during finishing cannot disturb the loop; the name
        // compared is the full class name.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }
}
