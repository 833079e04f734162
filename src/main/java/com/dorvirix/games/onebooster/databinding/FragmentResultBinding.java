/*
 * Exposes an ImageView and two TextViews from the layout for callers; each is final and set once
 * by the subclass.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentResultBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final TextView tvDone;
    public final TextView tvResult;

    protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView tvDone, TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvDone = tvDone;
        this.tvResult = tvResult;
    }
}
