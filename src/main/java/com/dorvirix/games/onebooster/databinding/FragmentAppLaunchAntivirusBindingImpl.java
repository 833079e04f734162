/*
 * Binds the antivirus launch layout: scan and skip ids take slots 1 and 2, mapBindings fills a
 * three-slot array from the root, and the private constructor passes both Buttons to the base in
 * slot order.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class FragmentAppLaunchAntivirusBindingImpl extends FragmentAppLaunchAntivirusBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scan, 1);
        sViewsWithIds.put(R.id.skip, 2);
    }

    public FragmentAppLaunchAntivirusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAppLaunchAntivirusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view with either id that is not a Button would fail in these casts when the binding is
        // built.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]);
        setRootTag(root);
    }
}
