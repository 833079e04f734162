/*
 * Concrete binding for a layout with no mapped views. The one-slot array from mapBindings is
 * passed to the private constructor but never read.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRamBoostWhitelistBindingImpl extends FragmentRamBoostWhitelistBinding {
    public FragmentRamBoostWhitelistBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentRamBoostWhitelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
