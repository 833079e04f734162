/*
 * Long preference "auto_clean_last_time" that reads 0 until a value is set.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.LongRepository;

public class AutoCleanLastTimeRepository extends LongRepository {

    public AutoCleanLastTimeRepository(Context context) {
        super(context, "auto_clean_last_time", 0);
    }
}
