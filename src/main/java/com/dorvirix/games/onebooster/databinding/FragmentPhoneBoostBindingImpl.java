/*
 * Resolves two views by id and one included layout through mapBindings into a four-slot array,
 * then casts the slots into the parent's fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public class FragmentPhoneBoostBindingImpl extends FragmentPhoneBoostBinding {
    /**
     * The capacity of 4 equals the slot count used by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include under the view at slot 0 gets its binding stored at slot 3, which the
        // private constructor casts to DialogScaningExitBinding.
        sIncludes.setIncludes(0, new String[] {"dialog_scaning_exit"}, new int[] {3}, new int[] {R.layout.dialog_scaning_exit});
        sViewsWithIds.put(R.id.pb_boost, 1);
        sViewsWithIds.put(R.id.tv_boost_step, 2);
    }

    public FragmentPhoneBoostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPhoneBoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DialogScaningExitBinding) bindings[3]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]);
        // Makes the binding retrievable from its root view through the library's tag lookup.
        setRootTag(root);
    }
}
