/*
 * Boolean preference "first_launch_notification_cleaner" whose get returns true until set.
 */
package com.dorvirix.games.onebooster.repositories.notification_cleaner;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.BooleanRepository;

public class FirstLaunchNotificationCleanerRepository extends BooleanRepository {

    public FirstLaunchNotificationCleanerRepository(Context context) {
        super(context, "first_launch_notification_cleaner", true);
    }
}
