/*
 * Binding base for the permission screen. It holds the back button and the storage and
 * notification labels that PermissionActivity updates.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
    public final Button back;
    public final TextView notification;
    public final TextView storage;

    /**
     * The fields are final and set only here, from the slots the Impl found.
     */
    protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button back, TextView notification, TextView storage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.notification = notification;
        this.storage = storage;
    }
}
