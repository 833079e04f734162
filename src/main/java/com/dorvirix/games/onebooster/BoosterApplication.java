package com.dorvirix.games.onebooster;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.dorvirix.games.onebooster.models.apps.AppManager;

/**
 * Creates the notification channel "10117" that the workers and reminders post on, and gives
 * WorkManager its configuration, which it asks for on first use.
 */
public class BoosterApplication extends Application implements Configuration.Provider {
    public static final String CHANNEL_ID = "10117";

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.init(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
