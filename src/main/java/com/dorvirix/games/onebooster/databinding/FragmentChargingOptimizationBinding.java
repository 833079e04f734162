/*
 * Holds final references to the charging optimization screen's back TextView and its Switch,
 * passed in once by a subclass after lookup.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentChargingOptimizationBinding extends ViewDataBinding {
    public final TextView back;
    public final Switch chargingSwitch;

    protected FragmentChargingOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, Switch chargingSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.chargingSwitch = chargingSwitch;
    }
}
