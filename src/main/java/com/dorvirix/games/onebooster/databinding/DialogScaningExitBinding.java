/*
 * Exposes the DialogScaningExit layout's outer FrameLayout and its three TextViews as final
 * fields. Other bindings embed this class for an included copy of the layout, so one definition
 * serves several screens.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogScaningExitBinding extends ViewDataBinding {
    /**
     * Unlike most sibling bindings, the container itself is a field, so code that holds this
     * binding, including a parent that embeds it, can reach the dialog's outer view directly.
     */
    public final FrameLayout root;
    public final TextView tvDialogExitDes;
    public final TextView tvDialogLeftActioin;
    public final TextView tvDialogRightActioin;

    protected DialogScaningExitBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, TextView tvDialogExitDes, TextView tvDialogLeftActioin, TextView tvDialogRightActioin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvDialogExitDes = tvDialogExitDes;
        this.tvDialogLeftActioin = tvDialogLeftActioin;
        this.tvDialogRightActioin = tvDialogRightActioin;
    }
}
