/*
 * Binds the auto-clean settings page: a static table sends four layout ids to slots 1 to 4,
 * mapBindings fills a five-slot array, and the private constructor casts each slot into the
 * matching base field.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class VpFragmentCleaningSettingBindingImpl extends VpFragmentCleaningSettingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switch_auto_clean, 1);
        sViewsWithIds.put(R.id.rg_auto_clean_time, 2);
        sViewsWithIds.put(R.id.rg_auto_clean_size, 3);
        sViewsWithIds.put(R.id.switch_auto_clean_notify, 4);
    }

    public VpFragmentCleaningSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover slot 0 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VpFragmentCleaningSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the table: the size group is slot 3, the time group slot 2, the
        // auto-clean switch slot 1 and the notify switch slot 4.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[3]
                , (RadioGroup) bindings[2]
                , (Switch) bindings[1]
                , (Switch) bindings[4]);
        setRootTag(root);
    }
}
