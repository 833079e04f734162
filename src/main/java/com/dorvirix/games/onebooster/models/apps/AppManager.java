/*
 * Gives process-wide access to installed apps through PackageManager. getInstance() returns null
 * until init() has run. getInstalledApps builds each entry through getApp. closeBackgroundApps
 * asks ActivityManager to kill the background processes of that same list.
 */
package com.dorvirix.games.onebooster.models.apps;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Installed apps from PackageManager. BoosterApplication calls init() in onCreate. */
public class AppManager {
    private static AppManager instance;

    private final Context context;

    private AppManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // Each call replaces the instance.
        instance = new AppManager(context.getApplicationContext());
    }

    public static AppManager getInstance() {
        return instance;
    }

    /** Unknown packages get their name as label. */
    public AppObject getApp(String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return new AppObject(info.loadLabel(pm), info.loadIcon(pm), packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package does not throw here; it gets the default activity icon.
            return new AppObject(packageName, pm.getDefaultActivityIcon(), packageName);
        }
    }

    /** Read anew on each call, so every scan and boost covers the apps installed at that moment. */
    public List<AppObject> getInstalledApps() {
        List<AppObject> installedApps = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            // Apps flagged FLAG_SYSTEM are excluded, which includes updated system apps, and so is
            // this app.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                installedApps.add(getApp(info.packageName));
            }
        }
        return installedApps;
    }

    public int closeBackgroundApps() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<AppObject> apps = getInstalledApps();
        for (AppObject app : apps) {
            am.killBackgroundProcesses(app.getPackageName());
        }
        // Returns the number of apps asked to stop, not how many processes were actually killed.
        return apps.size();
    }

    /** Nothing is kept between calls. */
    public void release() {
    }
}
