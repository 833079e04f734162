/*
 * Creates FragmentAppLaunchStorageBinding: three ids are mapped to slots 1–3, mapBindings fills a
 * four-slot array from the root, and the private constructor reorders the slots into the base's
 * parameter order.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class FragmentAppLaunchStorageBindingImpl extends FragmentAppLaunchStorageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.storage_info, 1);
        sViewsWithIds.put(R.id.clean, 2);
        sViewsWithIds.put(R.id.skip, 3);
    }

    public FragmentAppLaunchStorageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAppLaunchStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes clean, slot 3 skip and slot 1 storageInfo.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[1]);
        setRootTag(root);
    }
}
