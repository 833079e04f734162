/*
 * A started service that posts an ongoing taskbar notification with five buttons, each of which
 * opens MainActivity with its own action. The power receiver is registered in onCreate and
 * unregistered in onDestroy, and onDestroy also removes the taskbar notification. onStartCommand
 * can run more than once; each run reposts under the same id. On each power connection, if
 * charging optimization is on, background apps are closed and a separate notification points to
 * the charge optimization setting.
 */
package com.dorvirix.games.onebooster.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorvirix.games.onebooster.BoosterApplication;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.repositories.common.ChargingOptimizationRepository;

// Ongoing notification with a button per tool; charging optimization while running.
public class TaskbarService extends Service {
    public static final int TASKBAR_ID = 4325;
    public static final int CHARGING_ID = 4326;
    /**
     * Order matters: each action pairs with the label at the same index in mine_taskbar_labels, so
     * that array needs at least five entries.
     */
    private static final String[] ACTIONS = {"open phone boost saver", "open battery saver",
            "open storage scan", "open security fragment", "Open Cool down fragment"};

    private final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The setting is read on every connection, so turning it off takes effect without
            // restarting the service.
            if (!new ChargingOptimizationRepository(context).get()) return;
            AppManager.getInstance().closeBackgroundApps();
            // CHARGING_ID differs from TASKBAR_ID, so this message does not replace the taskbar.
            // Request code 25 lies outside the taskbar's range of 20 to 24.
            NotificationManagerCompat.from(context).notify(CHARGING_ID, builder(R.string.mine_charging_done)
                    .setContentIntent(open("open charge optimization setting", 25)).setAutoCancel(true).build());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered at runtime, so it only fires while this service exists.
        registerReceiver(powerReceiver, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // setOngoing keeps the user from swiping the taskbar away.
        NotificationCompat.Builder builder = builder(R.string.mine_taskbar_text).setOngoing(true);
        String[] labels = getResources().getStringArray(R.array.mine_taskbar_labels);
        // Icon 0 means the button has no icon. Request codes run from 20 to 24, one per button.
        for (int i = 0; i < ACTIONS.length; i++) builder.addAction(0, labels[i], open(ACTIONS[i], 20 + i));
        NotificationManagerCompat.from(this).notify(TASKBAR_ID, builder.build());
        // START_STICKY has the system restart the service after killing it, possibly with a null
        // intent. The intent is not read here.
        return START_STICKY;
    }

    /**
     * Shared by both notifications: the title is the app name and the text comes from the given
     * string resource.
     */
    private NotificationCompat.Builder builder(int text) {
        return new NotificationCompat.Builder(this, BoosterApplication.CHANNEL_ID).setSmallIcon(R.drawable.ic_icon_round_corners)
                .setContentTitle(getString(R.string.app_name)).setContentText(getString(text));
    }

    private PendingIntent open(String action, int requestCode) {
        return PendingIntent.getActivity(this, requestCode, new Intent(this, MainActivity.class).setAction(action),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(powerReceiver);
        NotificationManagerCompat.from(this).cancel(TASKBAR_ID);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind to this service.
        return null;
    }
}
