/*
 * Concrete binding for a layout with nothing to map. mapBindings is called with one slot and null
 * include and id tables, and the result is unused.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentManualArticleBindingImpl extends FragmentManualArticleBinding {
    public FragmentManualArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentManualArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
