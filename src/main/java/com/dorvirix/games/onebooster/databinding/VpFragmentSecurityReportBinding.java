/*
 * Exposes the security report page's list and its empty-report text as final fields, set once by a
 * subclass.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VpFragmentSecurityReportBinding extends ViewDataBinding {
    public final RecyclerView rvSecurityReport;
    public final TextView tvEmptySecurityReport;

    /**
     * Parameters map to fields by position: the list first, then the empty text.
     */
    protected VpFragmentSecurityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSecurityReport, TextView tvEmptySecurityReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSecurityReport = rvSecurityReport;
        this.tvEmptySecurityReport = tvEmptySecurityReport;
    }
}
