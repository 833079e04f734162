/*
 * Maps one view id to slot 1 in a two-slot array and hands the cast view to the parent.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class FragmentManualBindingImpl extends FragmentManualBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
    }

    public FragmentManualBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 2 covers slot 0 plus the single mapped slot; an entry added to the table needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        setRootTag(root);
    }
}
