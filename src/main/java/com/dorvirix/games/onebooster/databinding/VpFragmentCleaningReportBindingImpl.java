/*
 * Binds the cleaning report page: a static table gives four layout ids slots 1 to 4, mapBindings
 * fills a five-slot array from the root, and the private constructor casts the slots into the base
 * fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;

public class VpFragmentCleaningReportBindingImpl extends VpFragmentCleaningReportBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_empty_clean_report, 1);
        sViewsWithIds.put(R.id.scrollview_clean_report, 2);
        sViewsWithIds.put(R.id.tv_total_cleansize, 3);
        sViewsWithIds.put(R.id.rv_auto_report, 4);
    }

    public VpFragmentCleaningReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VpFragmentCleaningReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: the recycler comes from slot 4, the
        // scroll view from slot 2, the empty text from slot 1 and the total-size text from slot 3,
        // so a change to the table has to be mirrored here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (ScrollView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]);
        setRootTag(root);
    }
}
