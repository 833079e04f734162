/*
 * Builds DialogBottomAutoSecurityBinding from an inflated root: ids are mapped to slots
 * statically, mapBindings fills a three-slot array from the view tree, and the private constructor
 * hands the typed views to the base class.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class DialogBottomAutoSecurityBindingImpl extends DialogBottomAutoSecurityBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_get_premium, 1);
        sViewsWithIds.put(R.id.close_layout, 2);
    }

    public DialogBottomAutoSecurityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 3 covers the root plus the two mapped ids, and no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogBottomAutoSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvGetPremium sits in slot 1 but is the second argument, so a new id needs both a table
        // entry and a cast in the matching parameter position.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        setRootTag(root);
    }
}
