/*
 * Binds a layout with no mapped ids or includes. mapBindings runs over a one-slot array, and the
 * private constructor discards the result.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding {
    public FragmentNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
