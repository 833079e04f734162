/*
 * Binding base for the add-to-whitelist dialog: the app's icon and name, and the add and cancel
 * actions.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAddtoWhitelistBinding extends ViewDataBinding {
    public final TextView add;
    public final TextView cancel;
    public final ImageView icon;
    public final TextView name;

    /**
     * The fields are final and set only here. The Impl passes 0 observed variables.
     */
    protected DialogAddtoWhitelistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView add, TextView cancel, ImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.cancel = cancel;
        this.icon = icon;
        this.name = name;
    }
}
