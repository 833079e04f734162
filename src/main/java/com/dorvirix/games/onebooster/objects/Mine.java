/*
 * Immutable id, title and icon resource for one entry. Toolkit extends it with a description and a
 * premium flag.
 */
package com.dorvirix.games.onebooster.objects;

public class Mine {
    private final int id;
    private final String title;
    private final int iconRes;

    public Mine(int id, String title, int iconRes) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
