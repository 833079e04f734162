/*
 * Long preference "auto_clean_time" in milliseconds, which defaults to one day (86,400,000) until
 * set.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;
import android.text.format.DateUtils;

import com.dorvirix.games.onebooster.repositories.LongRepository;

public class AutoCleanTimeRepository extends LongRepository {

    public AutoCleanTimeRepository(Context context) {
        super(context, "auto_clean_time", DateUtils.DAY_IN_MILLIS);
    }
}
