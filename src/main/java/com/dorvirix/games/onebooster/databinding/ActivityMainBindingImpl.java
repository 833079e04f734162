/*
 * Finds the main layout's views once and passes them to ActivityMainBinding. The static table maps
 * each view id to a slot in the array that mapBindings fills. The constructor then casts those
 * slots into the base fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Each id's number is its index in the array built below, whose size is 4. The table, that
     * size and the casts must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.frame_layout_full, 3);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read back as 3 for the frame, 2 for the tabs and 1 for the pager. The 0 is
        // the count of observed variables.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[1]);
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
    }
}
