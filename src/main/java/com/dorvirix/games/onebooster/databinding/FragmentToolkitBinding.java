/*
 * Declares the data-binding class for the fragment_toolkit layout, holding eight views as public
 * final fields set once in the constructor. The inflate overloads build the view hierarchy from
 * R.layout.fragment_toolkit. The bind overloads wrap a view already inflated from that layout. The
 * variants without a component argument fill in DataBindingUtil's default component and forward to
 * the deprecated ones.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvirix.games.onebooster.R;

/**
 * Abstract, so callers get a concrete instance only through inflate or bind.
 */
public abstract class FragmentToolkitBinding extends ViewDataBinding {
  public final TextView appName;

  public final ImageView arrow;

  public final TextView description;

  public final ImageView icon;

  public final RecyclerView recyclerView;

  public final TextView title;

  /**
   * Typed as AppBarLayout rather than Toolbar, so code needing Toolbar methods must reach into its
   * children.
   */
  public final AppBarLayout toolbar;

  public final CardView tryBoosterPremiuim;

  /**
   * The view arguments are stored in the order given, after the base class has recorded the root
   * and the local field count.
   */
  protected FragmentToolkitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, ImageView arrow, TextView description, ImageView icon,
      RecyclerView recyclerView, TextView title, AppBarLayout toolbar, CardView tryBoosterPremiuim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.arrow = arrow;
    this.description = description;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.tryBoosterPremiuim = tryBoosterPremiuim;
  }

  @NonNull
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_toolkit and returns the binding created for that view.
    return ViewDataBinding.<FragmentToolkitBinding>inflateInternal(inflater, R.layout.fragment_toolkit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentToolkitBinding>inflateInternal(inflater, R.layout.fragment_toolkit, null, false, component);
  }

  @NonNull
  public static FragmentToolkitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolkitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_toolkit.
    return (FragmentToolkitBinding)bind(component, view, R.layout.fragment_toolkit);
  }
}
