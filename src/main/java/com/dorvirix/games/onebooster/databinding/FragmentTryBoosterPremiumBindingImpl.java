/*
 * Fills the premium screen's view fields from an inflated root. A static table maps three layout
 * ids to array slots, mapBindings walks the view tree into a four-slot array, and the private
 * constructor casts each slot into its field.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.R;

public class FragmentTryBoosterPremiumBindingImpl extends FragmentTryBoosterPremiumBinding {
    /**
     * Maps layout ids to slots 1 to 3; slot 0 has no entry here, yet the constructor reads the
     * container from it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.buy, 3);
    }

    public FragmentTryBoosterPremiumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: slot 0 plus the three mapped slots; it must stay one above the
        // highest slot or the casts below read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTryBoosterPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: back is slot 1, buy
        // slot 3, the container slot 0 and the pager slot 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[3]
                , (FrameLayout) bindings[0]
                , (ViewPager) bindings[2]);
        // Tags the root with this binding, so DataBindingUtil can later find the binding from the
        // view.
        setRootTag(root);
    }
}
