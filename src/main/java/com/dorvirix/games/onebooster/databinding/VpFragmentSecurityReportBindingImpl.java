/*
 * Binds the security report page: the table sends the list id to slot 1 and the empty text to slot
 * 2, mapBindings fills a three-slot array from the root, and the constructor casts both slots into
 * the base fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;

public class VpFragmentSecurityReportBindingImpl extends VpFragmentSecurityReportBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_security_report, 1);
        sViewsWithIds.put(R.id.tv_empty_security_report, 2);
    }

    public VpFragmentSecurityReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 is slot 0 plus the two mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VpFragmentSecurityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a RecyclerView and slot 2 a TextView, or the casts throw.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]);
        setRootTag(root);
    }
}
