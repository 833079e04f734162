/*
 * Gives tab code direct access to one tab's icon and title views, stored once as final fields by a
 * subclass.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabItemLayoutBinding extends ViewDataBinding {
    public final ImageView tabIcon;
    public final TextView tabTitle;

    protected TabItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tabIcon, TextView tabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }
}
