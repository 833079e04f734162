/*
 * Exposes the security settings page's interval radio group and its auto-scan and notify switches
 * as final fields, filled once by a subclass.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

public abstract class VpFragmentSecuritySettingBinding extends ViewDataBinding {
    public final RadioGroup rgSecurityInterval;
    public final Switch switchAutoSecurity;
    public final Switch switchSecurityNotify;

    /**
     * Both switches have the same type, so their order here is the only thing that keeps them
     * apart.
     */
    protected VpFragmentSecuritySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rgSecurityInterval, Switch switchAutoSecurity, Switch switchSecurityNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgSecurityInterval = rgSecurityInterval;
        this.switchAutoSecurity = switchAutoSecurity;
        this.switchSecurityNotify = switchSecurityNotify;
    }
}
