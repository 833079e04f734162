/*
 * Holds the back TextView and the turnOn Button of the layout, both final and assigned by the
 * subclass constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationCleanerSettingBinding extends ViewDataBinding {
    public final TextView back;
    public final Button turnOn;

    protected FragmentNotificationCleanerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, Button turnOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.turnOn = turnOn;
    }
}
