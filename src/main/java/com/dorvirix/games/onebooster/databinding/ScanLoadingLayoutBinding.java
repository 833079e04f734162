/*
 * Base binding for the scan loading layout, which exposes no views; it only forwards root and
 * field count.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScanLoadingLayoutBinding extends ViewDataBinding {
    protected ScanLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
