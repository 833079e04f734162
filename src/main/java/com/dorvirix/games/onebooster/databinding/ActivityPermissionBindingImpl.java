/*
 * Finds the permission layout's three views by id once and hands them to
 * ActivityPermissionBinding. The ids map to slots 1 to 3 of the array that mapBindings fills.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {
    /**
     * The slot numbers must stay below the array size of 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.storage, 2);
        sViewsWithIds.put(R.id.notification, 3);
    }

    public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: notification is slot 3
        // and storage is slot 2.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        setRootTag(root);
    }
}
