/*
 * Long preference "auto_antivirus_last_time" that reads 0 until a value is set.
 */
package com.dorvirix.games.onebooster.repositories.auto_antivirus;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.LongRepository;

public class AutoAntivirusLastTimeRepository extends LongRepository {

    public AutoAntivirusLastTimeRepository(Context context) {
        super(context, "auto_antivirus_last_time", 0);
    }
}
