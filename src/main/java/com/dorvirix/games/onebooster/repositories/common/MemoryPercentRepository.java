/*
 * Caches the share of RAM in use as a whole percent. get computes it on first use, and update
 * recomputes it.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.app.ActivityManager;
import android.content.Context;

import com.dorvirix.games.onebooster.repositories.PreferenceRepository;

public class MemoryPercentRepository extends PreferenceRepository {

    public MemoryPercentRepository(Context context) {
        super(context, "memory_percent");
    }

    public int get() {
        if (!prefs.contains(key)) {
            update();
        }
        return prefs.getInt(key, 0);
    }

    public void update() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Skips storing when the total is 0, which avoids dividing by zero. If nothing was ever
        // stored, get then returns 0.
        if (info.totalMem > 0) {
            // Multiplies before dividing, and integer division truncates: 6 GB total with 2 GB
            // available gives 4*100/6 = 66.
            put((int) ((info.totalMem - info.availMem) * 100 / info.totalMem));
        }
    }
}
