/*
 * Maps four view ids to slots 1 to 4, fills a five-slot array with mapBindings, and then casts
 * each slot into the parent's fields. Nothing is observed, so the local field count is 0.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;

public class FragmentLargeFilesCleanerBindingImpl extends FragmentLargeFilesCleanerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers only need to be unique and below 5; the private constructor reads them by
        // these numbers.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }

    public FragmentLargeFilesCleanerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLargeFilesCleanerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is back, delete, empty, recyclerView, so the slots are read as 1, 4,
        // 2, 3 and not in sequence.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]);
        setRootTag(root);
    }
}
