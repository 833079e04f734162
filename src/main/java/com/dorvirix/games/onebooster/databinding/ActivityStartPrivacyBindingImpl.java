/*
 * Finds the six views of the privacy-consent layout once and passes them to
 * ActivityStartPrivacyBinding. The static table gives each id a slot in the array that mapBindings
 * fills, and the private constructor casts the slots into the base fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class ActivityStartPrivacyBindingImpl extends ActivityStartPrivacyBinding {
    /**
     * Slots 1 to 6 must stay below the array size of 7 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.privacy, 2);
        sViewsWithIds.put(R.id.terms, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.button_layout, 5);
        sViewsWithIds.put(R.id.no_click, 6);
    }

    public ActivityStartPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityStartPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast in the base constructor's order: button 5, checkbox 1, overlay 6, privacy 2, terms
        // 3, tip 4.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (CheckBox) bindings[1]
                , (View) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        setRootTag(root);
    }
}
