/*
 * Immutable holder for an app's display label, icon and package name, as built by
 * AppManager.getApp.
 */
package com.dorvirix.games.onebooster.models.apps;

import android.graphics.drawable.Drawable;

public class AppObject {
    /**
     * A CharSequence, as returned by ApplicationInfo.loadLabel.
     */
    private final CharSequence name;
    private final Drawable icon;
    private final String packageName;

    public AppObject(CharSequence name, Drawable icon, String packageName) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
    }

    public CharSequence getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
