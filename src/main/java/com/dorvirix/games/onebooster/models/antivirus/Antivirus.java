/*
 * Labels each installed user app as malware or safe by matching its package name against a set
 * read from an asset file. It reports through a listener: one start call, one progress call per
 * app, then finish. The main-thread path also sleeps 100 ms between apps. cancelScan() ends the
 * loop and suppresses every callback that has not yet run.
 */
package com.dorvirix.games.onebooster.models.antivirus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks each installed user app against the package names in assets/malware_signatures.txt.
 * Started on the main thread it scans on a background thread and calls back on the main thread;
 * started elsewhere (a worker) it scans and calls back on the calling thread.
 */
public class Antivirus {
    private static final String TAG = "Antivirus";
    private final Context context;
    private OnAntivirusListener listener;
    private boolean started;
    /**
     * volatile because the scanning thread reads this while another thread sets it.
     */
    private volatile boolean canceled;

    public Antivirus(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnAntivirusListener(OnAntivirusListener listener) {
        this.listener = listener;
    }

    // One scan per instance: AntivirusFragment's animation end (also sent on cancel) calls start() again.
    public void start() {
        // A second start() on the same instance does nothing, even after a cancel.
        if (started) return;
        started = true;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> scan(main, 100)).start();
        } else {
            scan(null, 0);
        }
    }

    public void cancelScan() {
        canceled = true;
    }

    private void scan(Handler main, long pause) {
        Set<String> signatures = loadSignatures();
        String malware = context.getString(R.string.malware);
        String safe = context.getString(R.string.antivirus_safe);
        List<AppObject> apps = AppManager.getInstance().getInstalledApps();
        int total = apps.size();
        // The listener is called without a null check, so set it before start().
        call(main, () -> listener.onStartScanning());
        for (int i = 0; i < total && !canceled; i++) {
            String packageName = apps.get(i).getPackageName();
            String status = signatures.contains(packageName) ? malware : safe;
            // Copied into an effectively final local for the lambda. For the third of 40 apps,
            // this reports current 3 and total 40.
            int current = i + 1;
            call(main, () -> listener.onProgress(current, total, packageName, status));
            // With a zero pause on the worker path, the sleep returns immediately.
            SystemClock.sleep(pause);
        }
        call(main, () -> listener.onFinishScanning());
    }

    private void call(Handler main, Runnable callback) {
        Runnable guarded = () -> {
            // canceled is checked when the callback runs, not when it is posted. So callbacks
            // queued before cancelScan() are dropped, and so is onFinishScanning.
            if (!canceled) callback.run();
        };
        if (main == null) guarded.run();
        else main.post(guarded);
    }

    private Set<String> loadSignatures() {
        Set<String> signatures = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("malware_signatures.txt")))) {
            // Lines are trimmed. A read failure is logged and keeps the lines read so far, so an
            // unreadable asset leaves every app labelled safe.
            for (String line; (line = reader.readLine()) != null; ) signatures.add(line.trim());
        } catch (IOException e) {
            Log.e(TAG, "loadSignatures", e);
        }
        return signatures;
    }

    public interface OnAntivirusListener {
        void onStartScanning();

        void onProgress(int current, int total, String packageName, String status);

        void onFinishScanning();
    }
}
