/*
 * Repeats a junk scan on a main-thread timer and posts a reminder when the scan total is large.
 * start() queues the first check(). Each check() builds a new StorageCleaner, starts it, and
 * reschedules itself whatever the scan reports. release() cancels the next check and releases only
 * the cleaner kept in the field, which is the latest one.
 */
package com.dorvirix.games.onebooster.handlers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.RemindNotificationManager;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleaner;
import com.dorvirix.games.onebooster.utils.SizeUtil;

/** Scans 10 minutes after start() and then every 6 hours; reminds when over 200 MB of junk. */
public class StorageScanHandler {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = this::check;
    private StorageCleaner cleaner;

    public StorageScanHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Each call posts its own check, and every check reschedules itself, so call this once per
     * instance.
     */
    public void start() {
        handler.postDelayed(check, 10 * 60 * 1000L);
    }

    private void check() {
        cleaner = new StorageCleaner(context);
        cleaner.addOnEndListener((groups, total) -> {
            // The threshold is decimal, 200,000,000 bytes. The total is formatted by
            // SizeUtil.getFileSize for the message.
            if (total > 200_000_000L)
                RemindNotificationManager.getInstance().showNotification(context, "open storage scan",
                        context.getString(R.string.storage_remind_junk, SizeUtil.getFileSize(total)));
        });
        cleaner.startScanning();
        handler.postDelayed(check, 6 * 60 * 60 * 1000L);
    }

    public void release() {
        handler.removeCallbacks(check);
        if (cleaner != null) cleaner.release();
    }
}
