/*
 * Exposes the auto-clean settings page's two radio groups, for size and time, and its auto-clean
 * and notify switches as final fields, filled once by a subclass through the protected
 * constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

public abstract class VpFragmentCleaningSettingBinding extends ViewDataBinding {
    public final RadioGroup rgAutoCleanSize;
    public final RadioGroup rgAutoCleanTime;
    public final Switch switchAutoClean;
    public final Switch switchAutoCleanNotify;

    /**
     * Arguments pair with fields by position; two of each type means a swap here would compile and
     * mix up the views.
     */
    protected VpFragmentCleaningSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rgAutoCleanSize, RadioGroup rgAutoCleanTime, Switch switchAutoClean, Switch switchAutoCleanNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgAutoCleanSize = rgAutoCleanSize;
        this.rgAutoCleanTime = rgAutoCleanTime;
        this.switchAutoClean = switchAutoClean;
        this.switchAutoCleanNotify = switchAutoCleanNotify;
    }
}
