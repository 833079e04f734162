/*
 * Maps two view ids to slots 1 and 2, fills a three-slot array with mapBindings, and casts each
 * slot for the parent constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class FragmentNotificationCleanerAnimBindingImpl extends FragmentNotificationCleanerAnimBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.allow, 2);
    }

    public FragmentNotificationCleanerAnimBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentNotificationCleanerAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is button first, so slot 2 (allow) is passed ahead of slot 1 (back).
        // A type mismatch here throws ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (TextView) bindings[1]);
        setRootTag(root);
    }
}
