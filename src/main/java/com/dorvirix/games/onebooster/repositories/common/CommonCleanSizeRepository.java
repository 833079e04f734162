/*
 * Running total of cleaned bytes. get returns null until the first add, and the first add starts
 * from 0, so add(10) then add(5) reads 15.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.PreferenceRepository;

public class CommonCleanSizeRepository extends PreferenceRepository {

    public CommonCleanSizeRepository(Context context) {
        super(context, "common_clean_size");
    }

    public Long get() {
        return prefs.contains(key) ? prefs.getLong(key, 0) : null;
    }

    public void add(long size) {
        put(prefs.getLong(key, 0) + size);
    }
}
