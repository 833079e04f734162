/*
 * Holds final references to the about screen's four TextViews: back, privacyPolicy, termsOfService
 * and version, assigned once by a subclass after lookup.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView privacyPolicy;
    public final TextView termsOfService;
    public final TextView version;

    /**
     * Parameters are in name order; version comes last even though its view has a lower slot than
     * the two link texts.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView privacyPolicy, TextView termsOfService, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.privacyPolicy = privacyPolicy;
        this.termsOfService = termsOfService;
        this.version = version;
    }
}
