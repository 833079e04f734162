/*
 * Binding base for the main activity layout. It exposes the pager, its tab strip and a full-screen
 * frame as final fields, set once from ActivityMainBindingImpl.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutFull;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observed variables. The Impl passes 0 because this layout
     * has none.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutFull, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutFull = frameLayoutFull;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
