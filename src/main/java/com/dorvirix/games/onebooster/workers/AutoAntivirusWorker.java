/*
 * Runs as a WorkManager job that decides whether an automatic antivirus scan is due and, if so,
 * starts one and reacts to its results. doWork checks that more time than the stored interval has
 * passed since the stored last-scan timestamp and that the premium flag is set. When both hold, it
 * stores the current time, then makeAntivirus registers a listener and starts the scan. The
 * listener records whether any package was labeled malware. On finish it saves a report,
 * broadcasts ACTION_AUTOMATIC_ANTIVIRUS and, if the notify setting is on, posts a notification
 * that opens MainActivity.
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
import com.dorvirix.games.onebooster.models.antivirus.Antivirus;
import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AntivirusReportRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusLastTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusNotificateRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusTimeRepository;
import com.dorvirix.games.onebooster.repositories.common.PremiumRepository;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * worker for auto antivirus.
 * when worker starts it looks at last scan time and decides,
 *  should it do new scan or not
 **/

public class AutoAntivirusWorker extends Worker {
    private static final String TAG = "AutoAntivirusWorker";
    private static final int NOTIFICATION_REMINDER_ID = 4324;
    public static final String ACTION_AUTOMATIC_ANTIVIRUS = "action_automatic_antivirus";

    /**
     * The premium flag is read here only to log it; doWork reads it again.
     */
    public AutoAntivirusWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        boolean isPremium = new PremiumRepository(context).get();
        Log.d(TAG, "onReceive: " + "isPremium1 : " + isPremium);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            final Context context = getApplicationContext();
            long lastScanTime = new AutoAntivirusLastTimeRepository(context).get();
            long timeCondition = new AutoAntivirusTimeRepository(context).get();
            boolean isPremium = new PremiumRepository(context).get();

            Log.d(TAG, "onReceive: " + "lastScanTime : " + lastScanTime);
            Log.d(TAG, "onReceive: " + "timeCondition : " + timeCondition);
            Log.d(TAG, "onReceive: " + "System.currentTimeMillis() : " + System.currentTimeMillis());
            Log.d(TAG, "onReceive: " + "isPremium : " + isPremium);

            // The elapsed-time test is strict: with last scan 1,000,000, now 4,700,000 and
            // interval 3,600,000, elapsed is 3,700,000, so a scan runs; at exactly 3,600,000 it
            // would not.
            if (System.currentTimeMillis() - lastScanTime > timeCondition && isPremium) {
                // The timestamp is stored before scanning, so if makeAntivirus throws and the job
                // retries, the next run sees a fresh time and waits a full interval.
                new AutoAntivirusLastTimeRepository(context).set(System.currentTimeMillis());
                makeAntivirus(context);
            }
        } catch (Throwable tr) {
            // Any Throwable, errors included, asks WorkManager to retry the job.
            return Result.retry();
        }
        return Result.success();
    }

    private void showNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Intent main_intent = new Intent(context, MainActivity.class);
        main_intent.setAction("open automatic antivirus");
        // Request code 15 is also used by the auto-clean notification; the differing Intent
        // actions keep the two PendingIntents distinct.
        PendingIntent pending = PendingIntent.getActivity(context, 15, main_intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // On Android O and later the notification is shown only if its channel has been created.
        Notification notification = new NotificationCompat.Builder(context, BoosterApplication.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_icon_round_corners)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentText(context.getString(R.string.automatic_antivirus_result_notif))
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build();
        // The fixed ID makes each new result notification replace the previous one from this
        // worker.
        notificationManager.notify(NOTIFICATION_REMINDER_ID, notification);
    }

    private void makeAntivirus(final Context context) {
        Log.d(TAG, "makeAntivirus: ");
        Antivirus antivirus = new Antivirus(context);
        // A local captured by the anonymous listener must be effectively final, so the flag lives
        // in this mutable holder, starting false.
        AtomicBoolean isRisk = new AtomicBoolean();
        antivirus.setOnAntivirusListener(new Antivirus.OnAntivirusListener() {
            @Override
            public void onStartScanning() {

            }

            @Override
            public void onProgress(int current, int total, String packageName, String risk) {
                // Only a risk label equal to the localized malware string sets the flag; any other
                // label leaves it unchanged.
                if (risk.equals(context.getString(R.string.malware))) {
                    isRisk.set(true);
                }
            }

            @Override
            public void onFinishScanning() {
                // One report per finished scan, stamped with the finish time, typed risk if any
                // package was flagged.
                new AntivirusReportRepository(context).add(new AntivirusReport(
                        System.currentTimeMillis(),
                        isRisk.get() ? AntivirusReport.TYPE_RISK : AntivirusReport.TYPE_OK
                ));
                // The broadcast carries only the action and no extras.
                context.sendBroadcast(new Intent(ACTION_AUTOMATIC_ANTIVIRUS));
                if (new AutoAntivirusNotificateRepository(context).get())
                    showNotification(context);
            }
        });

        antivirus.start();
    }
}
