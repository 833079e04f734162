/*
 * Binds the scan loading layout without named views: mapBindings fills one slot, no id table is
 * given, and the constructor only tags the root with this binding.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ScanLoadingLayoutBindingImpl extends ScanLoadingLayoutBinding {
    /**
     * Size 1 and a null table: nothing beyond the root is looked up.
     */
    public ScanLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ScanLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
