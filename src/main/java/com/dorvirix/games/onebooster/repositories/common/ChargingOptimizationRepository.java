/*
 * Keeps a single "enabled" flag in its own "charging_optimization" preferences file rather than
 * the shared "booster" file. set writes the flag asynchronously through apply.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;
import android.content.SharedPreferences;

// Off until the user turns it on.
public class ChargingOptimizationRepository {
    private final SharedPreferences preferences;

    public ChargingOptimizationRepository(Context context) {
        preferences = context.getSharedPreferences("charging_optimization", Context.MODE_PRIVATE);
    }

    public boolean get() {
        return preferences.getBoolean("enabled", false);
    }

    public void set(boolean enabled) {
        preferences.edit().putBoolean("enabled", enabled).apply();
    }
}
