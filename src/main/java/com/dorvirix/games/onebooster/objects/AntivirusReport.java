/*
 * A Report whose stored value is a scan result type, TYPE_OK or TYPE_RISK, narrowed from long back
 * to int.
 */
package com.dorvirix.games.onebooster.objects;

public class AntivirusReport extends Report {
    public static final int TYPE_OK = 0;
    public static final int TYPE_RISK = 1;

    public AntivirusReport(long time, int type) {
        super(time, type);
    }

    public int getType() {
        return (int) getValue();
    }
}
