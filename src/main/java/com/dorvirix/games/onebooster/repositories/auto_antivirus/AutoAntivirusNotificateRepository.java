/*
 * Boolean preference "auto_antivirus_notificate" whose get returns true until set.
 */
package com.dorvirix.games.onebooster.repositories.auto_antivirus;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.BooleanRepository;

public class AutoAntivirusNotificateRepository extends BooleanRepository {

    public AutoAntivirusNotificateRepository(Context context) {
        super(context, "auto_antivirus_notificate", true);
    }
}
