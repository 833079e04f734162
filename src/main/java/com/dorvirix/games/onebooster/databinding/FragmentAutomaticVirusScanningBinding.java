/*
 * Declares the automatic virus scanning screen's bindings: a top ConstraintLayout with a Toolbar,
 * title and description texts and an image, a back image, a TabLayout with a ViewPager, and
 * bottomDialog, a nested DialogBottomAutoSecurityBinding for an included dialog layout. All nine
 * references are final and are set once by a concrete subclass through the protected constructor,
 * after that subclass has located each view.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAutomaticVirusScanningBinding extends ViewDataBinding {
    public final ConstraintLayout autoCleanToplayout;
    public final TabLayout autoScanningTablayout;
    /**
     * A child binding rather than a View; the dialog's closeLayout and tvGetPremium are reached
     * through it.
     */
    public final DialogBottomAutoSecurityBinding bottomDialog;
    public final ImageView imgAutoScanning;
    public final ImageView imgBack;
    public final Toolbar toolbarAutoClean;
    public final TextView tvAutoDes;
    public final TextView tvTitle;
    public final ViewPager vpAutoScanning;

    /**
     * Parameters are sorted by field name, not layout position; several share a type (two
     * ImageViews, two TextViews), so a subclass that swaps them still compiles but binds the wrong
     * widget.
     */
    protected FragmentAutomaticVirusScanningBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout autoCleanToplayout, TabLayout autoScanningTablayout, DialogBottomAutoSecurityBinding bottomDialog, ImageView imgAutoScanning, ImageView imgBack, Toolbar toolbarAutoClean, TextView tvAutoDes, TextView tvTitle, ViewPager vpAutoScanning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCleanToplayout = autoCleanToplayout;
        this.autoScanningTablayout = autoScanningTablayout;
        this.bottomDialog = bottomDialog;
        this.imgAutoScanning = imgAutoScanning;
        this.imgBack = imgBack;
        this.toolbarAutoClean = toolbarAutoClean;
        this.tvAutoDes = tvAutoDes;
        this.tvTitle = tvTitle;
        this.vpAutoScanning = vpAutoScanning;
    }
}
