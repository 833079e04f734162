/*
 * Binds the automatic-scanning layout: a root ConstraintLayout holding one included
 * dialog_bottom_auto_security layout and eight views found by id. The public constructor has
 * mapBindings walk the inflated tree into a ten-slot array. The private constructor unpacks that
 * array into the superclass fields, then marks everything dirty and schedules a rebind. The layout
 * declares no variables, so executeBindings only clears the dirty flags and runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * forward to that included binding, whose changes are watched as local field 0.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public class FragmentAutomaticVirusScanningBindingImpl extends FragmentAutomaticVirusScanningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 is the include, and 2 through 9 are the views mapped
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include lives under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_bottom_auto_security"},
            new int[] {1},
            new int[] {R.layout.dialog_bottom_auto_security});
        // Maps each view id to its slot, so img_back ends up in bindings[4], which the private
        // constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_clean_toplayout, 2);
        sViewsWithIds.put(R.id.toolbar_auto_clean, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.img_auto_scanning, 6);
        sViewsWithIds.put(R.id.tv_auto_des, 7);
        sViewsWithIds.put(R.id.auto_scanning_tablayout, 8);
        sViewsWithIds.put(R.id.vp_auto_scanning, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAutomaticVirusScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAutomaticVirusScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the included bottomDialog binding,
        // watched as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.dorvirix.games.onebooster.databinding.DialogBottomAutoSecurityBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.bottomDialog);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Sets the dirty bits so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; bottomDialog is refreshed by its own invalidateAll on
                // the next line, not through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        bottomDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock that guards every write to them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this one.
        if (bottomDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is ignored and every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        bottomDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bottomDialog; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDialog((com.dorvirix.games.onebooster.databinding.DialogBottomAutoSecurityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomDialog(com.dorvirix.games.onebooster.databinding.DialogBottomAutoSecurityBinding BottomDialog, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids
        // change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during it marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, in the same pass.
        executeBindingsOn(bottomDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
