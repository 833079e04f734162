/*
 * Builds FragmentAutomaticCleanerBinding from an inflated root. sViewsWithIds gives the back
 * image, tab layout and pager slots 1–3; sIncludes tells mapBindings to bind the included
 * dialog_bottom_auto_clean layout and store its DialogBottomAutoCleanBinding in slot 4. The
 * private constructor casts and reorders the slots for the base class.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentAutomaticCleanerBindingImpl extends FragmentAutomaticCleanerBinding {
    /**
     * The include table is sized 5 to match the slot count passed to mapBindings below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include is found inside the root (slot 0), and its generated child binding goes in
        // slot 4.
        sIncludes.setIncludes(0, new String[] {"dialog_bottom_auto_clean"}, new int[] {4}, new int[] {R.layout.dialog_bottom_auto_clean});
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.auto_clean_tablayout, 2);
        sViewsWithIds.put(R.id.vp_auto_clean, 3);
    }

    public FragmentAutomaticCleanerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots = root + three mapped ids + one included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAutomaticCleanerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 2 (auto_clean_tablayout) is first as autoCleanTablayout, slot 4 second as
        // bottomDialog, slot 1 third as imgBack, and slot 3 last as vpAutoScanning's counterpart
        // vpAutoClean.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (DialogBottomAutoCleanBinding) bindings[4]
                , (ImageView) bindings[1]
                , (ViewPager) bindings[3]);
        setRootTag(root);
    }
}
