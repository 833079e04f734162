/*
 * Works as a notification listener. Each posted notification is checked in onNotificationPosted
 * against the enable preference before anything is changed. The static CLEANED LiveData holds
 * captured entries newest first; the list is changed in place and then set again so observers
 * fire. showSummary is static and takes a count. It cancels the summary when the count is zero and
 * otherwise posts it under a fixed id.
 */
package com.dorvirix.games.onebooster.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import com.dorvirix.games.onebooster.BoosterApplication;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationInfo;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationCleanerEnableRepository;

import java.util.ArrayList;

/**
 * While the notification cleaner is on, takes other apps' clearable notifications out of the
 * status bar, keeps them in CLEANED and shows one summary notification that opens the list.
 */
public class NotificationCleanerService extends NotificationListenerService {
    /**
     * Starts with an empty list, so getValue has a list to add to on the first capture.
     */
    public static final MutableLiveData<ArrayList<NotificationInfo>> CLEANED = new MutableLiveData<>(new ArrayList<>());
    /**
     * With a fixed id, each summary replaces the previous one instead of stacking.
     */
    private static final int SUMMARY_ID = 4327;

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Returns early when the cleaner is off, when the notification cannot be swiped away, or
        // when it comes from this app. The last check matters because the summary is this app's
        // own post, and it would otherwise be captured and cancelled.
        if (!new NotificationCleanerEnableRepository(this).get() || !sbn.isClearable()
                || sbn.getPackageName().equals(getPackageName())) {
            return;
        }
        Bundle extras = sbn.getNotification().extras;
        ArrayList<NotificationInfo> list = CLEANED.getValue();
        // Inserting at index 0 keeps the newest notification first in the list.
        list.add(0, new NotificationInfo(sbn.getPackageName(), extras.getCharSequence(Notification.EXTRA_TITLE),
                extras.getCharSequence(Notification.EXTRA_TEXT), sbn.getPostTime()));
        // Setting the same, already changed list again is what makes observers see the new entry.
        CLEANED.setValue(list);
        // The original is removed from the status bar only after its content has been stored.
        cancelNotification(sbn.getKey());
        // The count is the list size, so the third captured notification shows 3.
        showSummary(this, list.size());
    }

    public static void showSummary(Context context, int count) {
        // A count of zero removes the summary instead of showing "0".
        if (count == 0) {
            NotificationManagerCompat.from(context).cancel(SUMMARY_ID);
            return;
        }
        // The action names the screen MainActivity should open. Request code 16 and
        // FLAG_UPDATE_CURRENT make each new summary update the one existing PendingIntent.
        Intent intent = new Intent(context, MainActivity.class).setAction("OpenNotificationListFragment");
        Notification notification = new NotificationCompat.Builder(context, BoosterApplication.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_icon_round_corners)
                .setContentTitle(context.getString(R.string.notification_cleaner))
                .setContentText(context.getString(R.string.notifications_cleaned, count))
                .setContentIntent(PendingIntent.getActivity(context, 16, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        NotificationManagerCompat.from(context).notify(SUMMARY_ID, notification);
    }
}
