/*
 * Binds a layout that has no id-mapped views and no includes: mapBindings gets a one-slot array
 * and null maps, and its result is not read.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHome2BindingImpl extends FragmentHome2Binding {
    public FragmentHome2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
