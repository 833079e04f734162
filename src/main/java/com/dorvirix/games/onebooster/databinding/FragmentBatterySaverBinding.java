/*
 * Declares the battery saver screen's bindings: a ProgressBar, a step TextView and exitDialog, a
 * nested DialogScaningExitBinding for an included copy of that dialog layout. A subclass supplies
 * them once.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBatterySaverBinding extends ViewDataBinding {
    public final DialogScaningExitBinding exitDialog;
    public final ProgressBar pbBoost;
    public final TextView tvBoostStep;

    /**
     * exitDialog comes first by name order, even though its binding has the highest slot in the
     * subclass.
     */
    protected FragmentBatterySaverBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogScaningExitBinding exitDialog, ProgressBar pbBoost, TextView tvBoostStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitDialog = exitDialog;
        this.pbBoost = pbBoost;
        this.tvBoostStep = tvBoostStep;
    }
}
