/*
 * Wraps one boolean preference with a default that may be null, so get can answer true, false or
 * null.
 */
package com.dorvirix.games.onebooster.repositories;

import android.content.Context;

/** get() gives the default (may be null) until set. */
public class BooleanRepository extends PreferenceRepository {
    private final Boolean defaultValue;

    public BooleanRepository(Context context, String key, Boolean defaultValue) {
        super(context, key);
        this.defaultValue = defaultValue;
    }

    public Boolean get() {
        // contains is checked first because getBoolean cannot return null. The false fallback is
        // never reached, since the key is known to exist.
        return prefs.contains(key) ? (Boolean) prefs.getBoolean(key, false) : defaultValue;
    }

    public void set(boolean value) {
        put(value);
    }
}
