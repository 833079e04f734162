/*
 * Base for the single-key repositories. Each instance opens the same private "booster" file and
 * writes its key through the typed put overloads.
 */
package com.dorvirix.games.onebooster.repositories;

import android.content.Context;
import android.content.SharedPreferences;

/** One value under one key in the "booster" preferences. */
public class PreferenceRepository {
    protected final Context context;
    protected final SharedPreferences prefs;
    protected final String key;

    public PreferenceRepository(Context context, String key) {
        this.context = context;
        // Every subclass shares this file, so their keys must differ. LastScanTimeRepository uses
        // its key only as a prefix.
        this.prefs = context.getSharedPreferences("booster", Context.MODE_PRIVATE);
        this.key = key;
    }

    /**
     * apply updates the in-memory values at once and writes to disk later, so a get right after in
     * the same process sees the new value.
     */
    protected void put(boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    protected void put(int value) {
        prefs.edit().putInt(key, value).apply();
    }

    protected void put(long value) {
        prefs.edit().putLong(key, value).apply();
    }

    protected void put(float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    protected void put(String value) {
        prefs.edit().putString(key, value).apply();
    }
}
