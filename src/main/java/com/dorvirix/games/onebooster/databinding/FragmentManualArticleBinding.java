/*
 * Abstract binding with no view fields that passes the root and field count straight to
 * ViewDataBinding.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentManualArticleBinding extends ViewDataBinding {
    protected FragmentManualArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
