/*
 * A long preference that reads as the default given at construction until set writes a value.
 * Subclasses fix only the key and that default.
 */
package com.dorvirix.games.onebooster.repositories;

import android.content.Context;

public class LongRepository extends PreferenceRepository {
    private final long defaultValue;

    public LongRepository(Context context, String key, long defaultValue) {
        super(context, key);
        this.defaultValue = defaultValue;
    }

    public long get() {
        return prefs.getLong(key, defaultValue);
    }

    public void set(long value) {
        put(value);
    }
}
