/*
 * Holds final references to the DialogEvaluatoinGuide layout's two TextViews, tvLater and tvRate,
 * assigned once through the protected constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogEvaluatoinGuideBinding extends ViewDataBinding {
    public final TextView tvLater;
    public final TextView tvRate;

    protected DialogEvaluatoinGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLater, TextView tvRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLater = tvLater;
        this.tvRate = tvRate;
    }
}
