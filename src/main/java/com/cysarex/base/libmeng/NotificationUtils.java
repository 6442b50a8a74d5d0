/*
 * Offers one static check of whether notifications are enabled, falling back to the system
 * settings screen when they are not; the result is only the state at call time.
 */
package com.cysarex.base.libmeng;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Checks that this app may show notifications in the status bar.
 */
public class NotificationUtils {

    /**
     * Private constructor: the class only holds static helpers.
     */
    private NotificationUtils() {
    }

    /**
     * Returns whether notifications are on. When they are off, opens the app's notification
     * settings so the user can turn them on (from any context, so as a new task).
     */
    public static boolean checkNotification(Context context) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return true;
        Intent intent;
        // Android O and later have a per-app notification settings screen keyed by a package
        // extra; older versions open the app details page by package URI instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no settings screen on this device
        }
        // Returns false even when the settings screen opened, because the user has not changed
        // anything yet, so callers must check again later.
        return false;
    }
}
