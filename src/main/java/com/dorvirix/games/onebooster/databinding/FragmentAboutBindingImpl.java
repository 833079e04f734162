/*
 * Builds FragmentAboutBinding by mapping four ids to slots 1–4 and letting mapBindings fill a
 * five-slot array from the root, with no included layouts; the private constructor then casts the
 * slots and hands them to the base.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.version, 2);
        sViewsWithIds.put(R.id.privacy_policy, 3);
        sViewsWithIds.put(R.id.terms_of_service, 4);
    }

    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reshuffled: slot 1 gives back, slot 3 privacyPolicy, slot 4 termsOfService
        // and slot 2 version, to match the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        setRootTag(root);
    }
}
