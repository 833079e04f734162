/*
 * Long preference "last_clean_size" that reads 0 until set.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.LongRepository;

public class LastCleanSizeRepository extends LongRepository {

    public LastCleanSizeRepository(Context context) {
        super(context, "last_clean_size", 0);
    }
}
