/*
 * Binds the security settings page: three layout ids get slots 1 to 3, mapBindings fills a
 * four-slot array from the root, and the constructor casts the slots into the base fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class VpFragmentSecuritySettingBindingImpl extends VpFragmentSecuritySettingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switch_auto_security, 1);
        sViewsWithIds.put(R.id.rg_security_interval, 2);
        sViewsWithIds.put(R.id.switch_security_notify, 3);
    }

    public VpFragmentSecuritySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VpFragmentSecuritySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The interval group comes from slot 2, the auto switch from slot 1 and the notify switch
        // from slot 3, matching the table above.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[2]
                , (Switch) bindings[1]
                , (Switch) bindings[3]);
        setRootTag(root);
    }
}
