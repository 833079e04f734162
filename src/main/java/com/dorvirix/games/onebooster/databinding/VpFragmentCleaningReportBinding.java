/*
 * Exposes the cleaning report page's views: the report list, its scroll view, the empty-report
 * text and the total-size text, each stored once as a final field by a subclass.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VpFragmentCleaningReportBinding extends ViewDataBinding {
    public final RecyclerView rvAutoReport;
    public final ScrollView scrollviewCleanReport;
    public final TextView tvEmptyCleanReport;
    public final TextView tvTotalCleansize;

    /**
     * The parameters follow field order, which differs from the slot numbers the generated
     * subclass uses.
     */
    protected VpFragmentCleaningReportBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAutoReport, ScrollView scrollviewCleanReport, TextView tvEmptyCleanReport, TextView tvTotalCleansize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAutoReport = rvAutoReport;
        this.scrollviewCleanReport = scrollviewCleanReport;
        this.tvEmptyCleanReport = tvEmptyCleanReport;
        this.tvTotalCleansize = tvTotalCleansize;
    }
}
