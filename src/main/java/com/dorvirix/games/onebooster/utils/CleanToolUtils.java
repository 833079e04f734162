/*
 * Helpers for pinning a home-screen shortcut, formatting a CPU temperature string, and reading
 * internal storage sizes from the data partition.
 */
package com.dorvirix.games.onebooster.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.dorvirix.games.onebooster.R;

public class CleanToolUtils {

    // Below Android 8 ShortcutManagerCompat sends the INSTALL_SHORTCUT broadcast.
    public static void addShortIcon(Context context, String name, int iconRes, Intent intent) {
        // The name serves as both the shortcut id and its label, so pinning the same name again
        // reuses the id. The null callback means no result is reported back.
        ShortcutManagerCompat.requestPinShortcut(context, new ShortcutInfoCompat.Builder(context, name)
                .setShortLabel(name).setIcon(IconCompat.createWithResource(context, iconRes))
                .setIntent(intent).build(), null);
    }

    public static CharSequence getCpuTemperatureString(float temperature, Context context) {
        // The float is passed as a format argument to the home_cpu_temperature string.
        return context.getString(R.string.home_cpu_temperature, temperature);
    }

    // Internal STORAGE, not RAM: Home shows these as "storage used: used / total".
    public static long getTotalUsedMemory(Context context) {
        // Used space is total minus the bytes available to apps. For example, 64 GB total with 20
        // GB available gives 44 GB. Reserved blocks are not counted as available, so they count
        // here as used.
        return getTotalMemory(context) - new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    public static long getTotalMemory(Context context) {
        // Reads the size of the partition that holds the data directory.
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }
}
