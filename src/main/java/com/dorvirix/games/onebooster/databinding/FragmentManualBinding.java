/*
 * Holds a single TextView from the layout, set once through the constructor by the concrete
 * subclass.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentManualBinding extends ViewDataBinding {
    public final TextView back;

    protected FragmentManualBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
    }
}
