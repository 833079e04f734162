/*
 * Maps three view ids into slots 1 to 3 of a four-slot array, then casts them into the parent's
 * fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class FragmentResultBindingImpl extends FragmentResultBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
        sViewsWithIds.put(R.id.tv_done, 3);
    }

    public FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is imgBack, tvDone, tvResult, so slot 3 (tv_done) is read before slot
        // 2 (tv_result).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        setRootTag(root);
    }
}
