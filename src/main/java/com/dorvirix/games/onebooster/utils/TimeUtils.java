/*
 * Turns epoch-millisecond times into text, either with a fixed pattern in the default locale or as
 * a relative span whose style depends on age.
 */
package com.dorvirix.games.onebooster.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static CharSequence getTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static CharSequence getTimeFormatText(Context context, long time) {
        long now = System.currentTimeMillis();
        // Any time less than an hour old, including a future time whose difference is negative, is
        // spanned in minutes. Older times use the Context overload.
        if (now - time < DateUtils.HOUR_IN_MILLIS) {
            return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS);
        }
        return DateUtils.getRelativeTimeSpanString(context, time);
    }
}
