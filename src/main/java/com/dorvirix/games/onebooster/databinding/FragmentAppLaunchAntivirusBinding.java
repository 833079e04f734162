/*
 * Holds final references to the antivirus launch screen's two Buttons, scan and skip, set once
 * through the protected constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppLaunchAntivirusBinding extends ViewDataBinding {
    public final Button scan;
    public final Button skip;

    protected FragmentAppLaunchAntivirusBinding(Object _bindingComponent, View _root, int _localFieldCount, Button scan, Button skip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scan = scan;
        this.skip = skip;
    }
}
