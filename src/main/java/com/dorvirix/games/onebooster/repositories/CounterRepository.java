/*
 * An int preference that reads 0 until first written. increase stores get() plus one, so the first
 * call stores 1.
 */
package com.dorvirix.games.onebooster.repositories;

import android.content.Context;

public class CounterRepository extends PreferenceRepository {

    public CounterRepository(Context context, String key) {
        super(context, key);
    }

    public int get() {
        return prefs.getInt(key, 0);
    }

    public void increase() {
        put(get() + 1);
    }
}
