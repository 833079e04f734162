/*
 * Formats byte counts as a two-decimal number plus a unit. Sizes step by 1024 or by 1000. unit
 * picks the exponent and number divides by that power.
 */
package com.dorvirix.games.onebooster.utils;

import java.util.Locale;

public class SizeUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String getFileSize(long size) {
        return format(size, 1024);
    }

    public static String getFileSize1000(long size) {
        return format(size, 1000);
    }

    public static CharSequence getFileNumberSize(long size) {
        return number(size, 1024);
    }

    public static CharSequence getFileUnit(long size) {
        return UNITS[unit(size, 1024)];
    }

    /**
     * Counts divisions until the value drops below base, capped at TB. For example, 5000 at base
     * 1024 gives 1 (KB), and number then prints 5000 / 1024 as 4.88.
     */
    private static int unit(long size, int base) {
        int unit = 0;
        for (double s = size; s >= base && unit < UNITS.length - 1; s /= base) {
            unit++;
        }
        return unit;
    }

    private static String number(long size, int base) {
        return String.format(Locale.US, "%.2f", size / Math.pow(base, unit(size, base)));
    }

    private static String format(long size, int base) {
        return number(size, base) + " " + UNITS[unit(size, base)];
    }
}
