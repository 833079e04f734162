/*
 * Keeps one timestamp per function id under the key plus the id, for example "last_scan_time_3".
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;
import android.text.format.DateUtils;

import com.dorvirix.games.onebooster.repositories.PreferenceRepository;

public class LastScanTimeRepository extends PreferenceRepository {

    public LastScanTimeRepository(Context context) {
        super(context, "last_scan_time_");
    }

    public boolean isRecentlyScanned(int functionId) {
        // True only within five minutes after set for that id. An id that was never set reads 0,
        // which is far in the past, so it gives false.
        return System.currentTimeMillis() - prefs.getLong(key + functionId, 0) < 5 * DateUtils.MINUTE_IN_MILLIS;
    }

    public void set(int functionId) {
        prefs.edit().putLong(key + functionId, System.currentTimeMillis()).apply();
    }
}
