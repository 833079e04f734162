/*
 * Declares the automatic cleaner screen's bindings: a TabLayout, a ViewPager, a back image and
 * bottomDialog, a nested DialogBottomAutoCleanBinding for an included dialog layout. A subclass
 * supplies all four through the protected constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAutomaticCleanerBinding extends ViewDataBinding {
    public final TabLayout autoCleanTablayout;
    /**
     * Holds a child binding rather than a View, so the dialog's closeLayout and tvGetPremium are
     * reached through it.
     */
    public final DialogBottomAutoCleanBinding bottomDialog;
    public final ImageView imgBack;
    public final ViewPager vpAutoClean;

    /**
     * Parameters are in name order: tab layout, dialog binding, back image, pager.
     */
    protected FragmentAutomaticCleanerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout autoCleanTablayout, DialogBottomAutoCleanBinding bottomDialog, ImageView imgBack, ViewPager vpAutoClean) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCleanTablayout = autoCleanTablayout;
        this.bottomDialog = bottomDialog;
        this.imgBack = imgBack;
        this.vpAutoClean = vpAutoClean;
    }
}
