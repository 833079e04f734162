/*
 * Keeps a button and a back TextView from the layout as final fields, which the concrete subclass
 * fills when it is constructed.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationCleanerAnimBinding extends ViewDataBinding {
    public final Button allow;
    public final TextView back;

    protected FragmentNotificationCleanerAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, Button allow, TextView back) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allow = allow;
        this.back = back;
    }
}
