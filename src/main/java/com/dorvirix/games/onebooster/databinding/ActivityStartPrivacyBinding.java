/*
 * Binding base for the privacy-consent start screen: a consent checkbox, privacy and terms links,
 * a tip, a button and an overlay view.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartPrivacyBinding extends ViewDataBinding {
    public final Button buttonLayout;
    public final CheckBox checkbox;
    /**
     * Typed as a plain View, so the layout may use any view kind here.
     */
    public final View noClick;
    public final TextView privacy;
    public final TextView terms;
    public final TextView tip;

    /**
     * The fields are final and set only here, from the slots the Impl found.
     */
    protected ActivityStartPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonLayout, CheckBox checkbox, View noClick, TextView privacy, TextView terms, TextView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.checkbox = checkbox;
        this.noClick = noClick;
        this.privacy = privacy;
        this.terms = terms;
        this.tip = tip;
    }
}
