/*
 * Declares the view fields for the storage cleaner screen: an app bar with a back image, progress
 * widgets, a path text, an expandable list, a clean button and a container frame. exitDialog is a
 * nested DialogScaningExitBinding for an included dialog layout rather than a plain view. A
 * concrete subclass finds every reference and passes it through the single protected constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragementStorageCleanerBinding extends ViewDataBinding {
    public final LinearLayout appBar;
    public final ImageView back;
    public final Button clean;
    /**
     * This is a child binding, not a View; its own fields, such as root and the two action texts,
     * give access to the included dialog's views.
     */
    public final DialogScaningExitBinding exitDialog;
    public final ExpandableListView expandableListView;
    public final FrameLayout frameLayoutStorage;
    public final ProgressBar progressBar;
    public final FrameLayout progressLayout;
    public final TextView progressText;
    public final TextView progressTextUnit;
    public final TextView tvProgressPath;
    public final TextView warningLayout;

    /**
     * Parameters are sorted by field name, not by layout position, so a subclass must pass views
     * in this exact order; swapping two views of the same type, such as two TextViews, compiles
     * but binds the wrong widget.
     */
    protected FragementStorageCleanerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appBar, ImageView back, Button clean, DialogScaningExitBinding exitDialog, ExpandableListView expandableListView, FrameLayout frameLayoutStorage, ProgressBar progressBar, FrameLayout progressLayout, TextView progressText, TextView progressTextUnit, TextView tvProgressPath, TextView warningLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.back = back;
        this.clean = clean;
        this.exitDialog = exitDialog;
        this.expandableListView = expandableListView;
        this.frameLayoutStorage = frameLayoutStorage;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.progressTextUnit = progressTextUnit;
        this.tvProgressPath = tvProgressPath;
        this.warningLayout = warningLayout;
    }
}
