/*
 * Long preference "auto_clean_size" that defaults to 50 MiB, which is 52,428,800 bytes.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.LongRepository;

public class AutoCleanSizeRepository extends LongRepository {

    public AutoCleanSizeRepository(Context context) {
        super(context, "auto_clean_size", 50L * 1024 * 1024);
    }
}
