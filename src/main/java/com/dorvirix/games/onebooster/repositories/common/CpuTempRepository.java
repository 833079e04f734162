/*
 * Caches a temperature taken from the sticky battery broadcast. get fills the cache on first use,
 * and update refreshes it.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.dorvirix.games.onebooster.repositories.PreferenceRepository;

public class CpuTempRepository extends PreferenceRepository {

    public CpuTempRepository(Context context) {
        super(context, "cpu_temp");
    }

    public float get() {
        if (!prefs.contains(key)) {
            update();
        }
        // If no battery intent or extra was found, the key stays unset and this returns 0.
        return prefs.getFloat(key, 0);
    }

    public void update() {
        // Registering a null receiver only returns the last sticky battery intent, so there is
        // nothing to unregister.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null && battery.hasExtra(BatteryManager.EXTRA_TEMPERATURE)) {
            // The extra is in tenths of a degree Celsius, so 312 is stored as 31.2.
            put(battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f);
        }
    }
}
