/*
 * A Report whose value is a cleaned size, which getSize returns unchanged.
 */
package com.dorvirix.games.onebooster.objects;

public class CleanReport extends Report {

    public CleanReport(long time, long size) {
        super(time, size);
    }

    public long getSize() {
        return getValue();
    }
}
