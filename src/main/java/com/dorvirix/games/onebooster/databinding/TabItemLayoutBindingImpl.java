/*
 * Binds one tab item: the static table sends the icon and title ids to slots 1 and 2, mapBindings
 * fills a three-slot array from the root, and the private constructor casts the slots into the
 * base fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class TabItemLayoutBindingImpl extends TabItemLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_icon, 1);
        sViewsWithIds.put(R.id.tab_title, 2);
    }

    public TabItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is slot 0 plus the two mapped slots; it has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an ImageView and slot 2 a TextView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        setRootTag(root);
    }
}
