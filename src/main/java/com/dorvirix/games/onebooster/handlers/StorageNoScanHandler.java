/*
 * Runs one process-wide timer on the main thread that posts a reminder notification. Each start()
 * restarts a 30-minute countdown, so the reminder appears only after 30 minutes pass with no
 * further start().
 */
package com.dorvirix.games.onebooster.handlers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.RemindNotificationManager;

/** Reminds to clean the junk left, 30 minutes after the last start(). */
public class StorageNoScanHandler {
    private static StorageNoScanHandler instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The Runnable is kept in one field so removeCallbacks matches the exact object posted
     * earlier. A new method reference would not match.
     */
    private final Runnable remind = this::remind;

    private StorageNoScanHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StorageNoScanHandler getInstance(Context context) {
        if (instance == null) instance = new StorageNoScanHandler(context);
        return instance;
    }

    public void start() {
        // Removing the pending reminder first means repeated calls keep at most one queued.
        handler.removeCallbacks(remind);
        handler.postDelayed(remind, 30 * 60 * 1000L);
    }

    private void remind() {
        RemindNotificationManager.getInstance().showNotification(context, "open storage scan",
                context.getString(R.string.storage_remind_no_scan));
    }
}
