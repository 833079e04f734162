/*
 * Checks whether this app's package appears in the system's list of enabled notification
 * listeners.
 */
package com.dorvirix.games.onebooster.models;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class PermissionController {

    public static boolean isNotificationAccessGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
