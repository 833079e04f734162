/*
 * Holds four TextViews of the layout, a back label and three setting entries. All are final and
 * assigned by the subclass constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView settingAutoClean;
    public final TextView settingAutoScan;
    public final TextView settingCharging;

    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView settingAutoClean, TextView settingAutoScan, TextView settingCharging) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.settingAutoClean = settingAutoClean;
        this.settingAutoScan = settingAutoScan;
        this.settingCharging = settingCharging;
    }
}
