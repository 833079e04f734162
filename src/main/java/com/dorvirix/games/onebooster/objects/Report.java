/*
 * Immutable pair of a time and a long value. Subclasses give the value a meaning, such as a size
 * or a type.
 */
package com.dorvirix.games.onebooster.objects;

public class Report {
    private final long time;
    private final long value;

    public Report(long time, long value) {
        this.time = time;
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public long getValue() {
        return value;
    }
}
