/*
 * Holds final references to the premium screen's back text, buy button, container and view pager,
 * so screen code reaches them without lookups by id; a subclass fills them in through the
 * protected constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentTryBoosterPremiumBinding extends ViewDataBinding {
    public final TextView back;
    public final Button buy;
    public final FrameLayout premiumContainer;
    public final ViewPager viewPager;

    /**
     * Each view is stored exactly as passed and never reassigned, because the fields are final.
     */
    protected FragmentTryBoosterPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, Button buy, FrameLayout premiumContainer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.buy = buy;
        this.premiumContainer = premiumContainer;
        this.viewPager = viewPager;
    }
}
