/*
 * Holds final references to the purchased billing screen's four TextViews, including back, the two
 * policy links and billingFeedbackLayout, set once through the protected constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBillingPurchasedBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView billingFeedbackLayout;
    public final TextView privacyPolicy;
    public final TextView termsOfService;

    /**
     * Parameters are in name order, so billingFeedbackLayout is second even though its view has
     * the last slot in the subclass.
     */
    protected FragmentBillingPurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView billingFeedbackLayout, TextView privacyPolicy, TextView termsOfService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.billingFeedbackLayout = billingFeedbackLayout;
        this.privacyPolicy = privacyPolicy;
        this.termsOfService = termsOfService;
    }
}
