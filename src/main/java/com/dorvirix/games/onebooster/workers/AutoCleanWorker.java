/*
 * Runs as a WorkManager job that decides whether an automatic storage clean is due and, if so,
 * scans and cleans. doWork checks that more time than the stored interval has passed since the
 * stored last-clean timestamp and that the premium flag is set. It then stores the current time
 * and passes the stored size threshold to makeCleaning. makeCleaning configures a StorageCleaner,
 * registers an end listener and starts scanning. Only when the scanned total reaches the threshold
 * does the listener remove files, save a report, broadcast ACTION_AUTOMATIC_CLEAN and show the
 * optional notification.
 */
package com.dorvirix.games.onebooster.workers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dorvirix.games.onebooster.BoosterApplication;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleaner;
import com.dorvirix.games.onebooster.objects.CleanReport;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanLastTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanNotificateRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.CleanReportRepository;
import com.dorvirix.games.onebooster.repositories.common.PremiumRepository;

/**
 * worker for auto clean.
 * when worker starts it looks at last clean time and decides,
 *  should it do new clean or not
 **/

public class AutoCleanWorker extends Worker {
    private static final String TAG = "AutoCleanWorker";
    private static final int NOTIFICATION_REMINDER_ID = 4322;
    public static final String ACTION_AUTOMATIC_CLEAN = "action_automatic_clean";

    public AutoCleanWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            final Context context = getApplicationContext();
            long lastScanTime = new AutoCleanLastTimeRepository(context).get();
            long timeCondition = new AutoCleanTimeRepository(context).get();
            long sizeCondition = new AutoCleanSizeRepository(context).get();

            Log.d(TAG, "doWork: lastScanTime : " + lastScanTime);
            Log.d(TAG, "doWork: timeCondition : " + timeCondition);
            Log.d(TAG, "doWork: sizeCondition : " + sizeCondition);

            boolean isPremium = new PremiumRepository(context).get();

            long timeFromLastScan = System.currentTimeMillis() - lastScanTime;
            Log.d(TAG, "doWork: timeFromLastScan : " + timeFromLastScan);

            // Same strict interval test as the antivirus worker, combined with the premium flag.
            if (timeFromLastScan > timeCondition && isPremium) {
                Log.d(TAG, "doWork: " + "makeCleaning");
                // Storing the time before cleaning means a failed attempt that triggers a retry
                // will not clean again until the interval passes.
                new AutoCleanLastTimeRepository(context).set(System.currentTimeMillis());
                makeCleaning(context, sizeCondition);
            }
        } catch (Throwable tr) {
            // Any Throwable, errors included, asks WorkManager to retry.
            return Result.retry();
        }
        return Result.success();
    }

    private void makeCleaning(final Context context, final long sizeCondition) {
        StorageCleaner storageCleaner = new StorageCleaner(context);
        storageCleaner.setFirstScan(false);
        storageCleaner.setOneThread(true);
        storageCleaner.addOnEndListener((categories, total) -> {
            // Unlike the time test this one is inclusive: with a threshold of 500,000,000 and a
            // total of 500,000,000, the files are removed.
            if (total >= sizeCondition) {
                storageCleaner.removeFiles(categories);
                // The report records the total found by the scan, stamped with the current time.
                new CleanReportRepository(context).add(new CleanReport(System.currentTimeMillis(), total));
                context.sendBroadcast(new Intent(ACTION_AUTOMATIC_CLEAN));
                if (new AutoCleanNotificateRepository(context).get())
                    showNotification(context);
            }
        });
        storageCleaner.startScanning();
    }

    private void showNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Intent main_intent = new Intent(context, MainActivity.class);
        main_intent.setAction("open automatic cleaning");
        // Shares request code 15 with the antivirus notification; the action string keeps the
        // PendingIntents separate.
        PendingIntent pending = PendingIntent.getActivity(context, 15, main_intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context, BoosterApplication.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_icon_round_corners)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentText(context.getString(R.string.automatic_cleaning_result_notif))
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build();
        // The fixed ID makes each new clean notification replace the previous one from this
        // worker.
        notificationManager.notify(NOTIFICATION_REMINDER_ID, notification);
    }
}
