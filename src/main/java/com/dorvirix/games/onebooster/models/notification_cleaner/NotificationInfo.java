/*
 * Immutable record of one notification: its source package, title, text and when value, read only
 * through getters.
 */
package com.dorvirix.games.onebooster.models.notification_cleaner;

/** A notification that the cleaner took out of the status bar. */
public class NotificationInfo {
    private final String packageName;
    private final CharSequence title;
    private final CharSequence text;
    /**
     * Stored as given, with no conversion here.
     */
    private final long when;

    public NotificationInfo(String packageName, CharSequence title, CharSequence text, long when) {
        this.packageName = packageName;
        this.title = title;
        this.text = text;
        this.when = when;
    }

    public String getPackageName() {
        return packageName;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getText() {
        return text;
    }

    public long getWhen() {
        return when;
    }
}
