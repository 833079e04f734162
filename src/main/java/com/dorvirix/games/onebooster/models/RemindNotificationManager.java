/*
 * Posts and cancels a single reminder notification. Every reminder uses one fixed ID, so a new
 * reminder replaces the shown one instead of stacking.
 */
package com.dorvirix.games.onebooster.models;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorvirix.games.onebooster.BoosterApplication;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;

/** The reminder notification; it opens MainActivity with the given action. */
public class RemindNotificationManager {
    private static final int NOTIFICATION_ID = 4320;
    private static RemindNotificationManager instance;

    public static synchronized RemindNotificationManager getInstance() {
        if (instance == null) instance = new RemindNotificationManager();
        return instance;
    }

    public void showNotification(Context context, String action, String text) {
        Intent intent = new Intent(context, MainActivity.class).setAction(action);
        // Intents that differ in action are distinct PendingIntents even with the same request
        // code. FLAG_UPDATE_CURRENT refreshes the extras of a matching one.
        PendingIntent pending = PendingIntent.getActivity(context, 16, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification when it is tapped. hideNotification cancels the
        // same ID.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, BoosterApplication.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_icon_round_corners)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build());
    }

    public void hideNotification(Context context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }
}
