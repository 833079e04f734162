/*
 * Holds final references to the auto-clean bottom dialog's two TextViews, set once by a concrete
 * subclass that has already found them in the inflated view tree.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomAutoCleanBinding extends ViewDataBinding {
    public final TextView closeLayout;
    public final TextView tvGetPremium;

    protected DialogBottomAutoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeLayout, TextView tvGetPremium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeLayout = closeLayout;
        this.tvGetPremium = tvGetPremium;
    }
}
