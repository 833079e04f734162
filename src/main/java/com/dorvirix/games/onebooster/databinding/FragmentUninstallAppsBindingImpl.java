/*
 * Binds the uninstall screen: a static table sends the back and recycler ids to slots 1 and 2,
 * mapBindings fills a three-slot array from the root, and the private constructor casts those
 * slots into the base fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;

public class FragmentUninstallAppsBindingImpl extends FragmentUninstallAppsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentUninstallAppsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 covers slot 0 plus the two mapped slots; adding a view means a new table
        // entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentUninstallAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
    }
}
