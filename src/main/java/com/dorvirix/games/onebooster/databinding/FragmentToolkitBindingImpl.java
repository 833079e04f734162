/*
 * Concrete binding for a layout with eight id-mapped views: an AppBarLayout, a CardView with an
 * icon, a title, a description and an arrow, an app-name label and a RecyclerView. A static table
 * gives each id a slot from 1 to 8, and mapBindings fills a nine-slot array. The private
 * constructor then casts each slot into the parent's fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentToolkitBindingImpl extends FragmentToolkitBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.try_booster_premiuim, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public FragmentToolkitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 must exceed the largest slot number, 8. No includes are passed, and slot 0
        // goes unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentToolkitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slots come out as 2, 7, 6, 4,
        // 8, 5, 1, 3. Reordering the list without the parent swaps fields, or throws
        // ClassCastException where the types differ.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (AppBarLayout) bindings[1]
                , (CardView) bindings[3]);
        setRootTag(root);
    }
}
