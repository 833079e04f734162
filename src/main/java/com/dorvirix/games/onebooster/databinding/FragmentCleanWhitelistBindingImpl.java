/*
 * Creates FragmentCleanWhitelistBinding with just one slot for the root: no id table, no includes.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCleanWhitelistBindingImpl extends FragmentCleanWhitelistBinding {
    public FragmentCleanWhitelistBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentCleanWhitelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped array is not read because there are no fields to fill; only the root tag is
        // set.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
