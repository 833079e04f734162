/*
 * Boolean preference "notification_cleaner_enable" whose get returns false until set; the listener
 * service reads it for every posted notification.
 */
package com.dorvirix.games.onebooster.repositories.notification_cleaner;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.BooleanRepository;

public class NotificationCleanerEnableRepository extends BooleanRepository {

    public NotificationCleanerEnableRepository(Context context) {
        super(context, "notification_cleaner_enable", false);
    }
}
