/*
 * Boolean preference "auto_clean_notificate" whose get returns true until set.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.BooleanRepository;

public class AutoCleanNotificateRepository extends BooleanRepository {

    public AutoCleanNotificateRepository(Context context) {
        super(context, "auto_clean_notificate", true);
    }
}
