/*
 * Finds the whitelist dialog's four views by id once and passes them to
 * DialogAddtoWhitelistBinding. The static table's numbers are slots in the array that mapBindings
 * fills.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class DialogAddtoWhitelistBindingImpl extends DialogAddtoWhitelistBinding {
    /**
     * Slots 1 to 4 must stay below the array size of 5 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    public DialogAddtoWhitelistBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogAddtoWhitelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast in the base constructor's order: add 3, cancel 4, icon 1, name 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        setRootTag(root);
    }
}
