/*
 * Long preference "auto_antivirus_time" in milliseconds, which defaults to one day (86,400,000)
 * until set.
 */
package com.dorvirix.games.onebooster.repositories.auto_antivirus;

import android.content.Context;
import android.text.format.DateUtils;

import com.dorvirix.games.onebooster.repositories.LongRepository;

public class AutoAntivirusTimeRepository extends LongRepository {

    public AutoAntivirusTimeRepository(Context context) {
        super(context, "auto_antivirus_time", DateUtils.DAY_IN_MILLIS);
    }
}
