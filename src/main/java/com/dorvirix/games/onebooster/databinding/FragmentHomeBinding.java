/*
 * Declares the data-binding class for the fragment_home layout, with one public final field per
 * bound view. The constructor fills each field once, from views that a concrete subclass finds in
 * the inflated tree. Callers get an instance either by inflating fragment_home through the inflate
 * overloads or by wrapping an already inflated view with bind. The overloads without a component
 * argument pass DataBindingUtil's default component and forward to the deprecated overloads, which
 * hand the actual work to ViewDataBinding.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.fragments.views.StartCleanCircleView;

/**
 * Abstract: inflateInternal and bind return the concrete subclass registered for fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final TextView appName;

  public final ImageView buttonBg;

  public final CardView card1;

  public final TextView card1NotificationText;

  public final CardView card2;

  public final CardView card3;

  public final CardView card4;

  public final TextView card4NotificationText;

  public final RelativeLayout centerButton;

  /**
   * The Guideline fields are ConstraintLayout anchors exposed like any other bound view; they take
   * no space and draw nothing.
   */
  public final Guideline centerGuideLine;

  public final ConstraintLayout centerLayout;

  public final Guideline guideBottomInnerCircle;

  public final Guideline guideBottomOutCircle;

  public final Guideline guideTopInnerCircle;

  public final Guideline guideTopOutCircle;

  public final ImageView noads;

  public final ImageView permissions;

  public final ImageView scanAnimImage;

  public final StartCleanCircleView startCircleView1;

  public final StartCleanCircleView startCircleView2;

  public final Guideline textGuideLine;

  public final LinearLayout textLayout;

  public final Toolbar toolbar;

  public final ConstraintLayout topButton;

  public final Guideline topButtonGuideLine;

  public final Guideline topGuideLine;

  public final TextView tvJunkFoundSize;

  public final TextView tvJunkSize;

  public final TextView tvJunkStatus;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches; the view
   * arguments arrive in field order and are stored unchanged.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, ImageView buttonBg, CardView card1, TextView card1NotificationText,
      CardView card2, CardView card3, CardView card4, TextView card4NotificationText,
      RelativeLayout centerButton, Guideline centerGuideLine, ConstraintLayout centerLayout,
      Guideline guideBottomInnerCircle, Guideline guideBottomOutCircle,
      Guideline guideTopInnerCircle, Guideline guideTopOutCircle, ImageView noads,
      ImageView permissions, ImageView scanAnimImage, StartCleanCircleView startCircleView1,
      StartCleanCircleView startCircleView2, Guideline textGuideLine, LinearLayout textLayout,
      Toolbar toolbar, ConstraintLayout topButton, Guideline topButtonGuideLine,
      Guideline topGuideLine, TextView tvJunkFoundSize, TextView tvJunkSize, TextView tvJunkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.buttonBg = buttonBg;
    this.card1 = card1;
    this.card1NotificationText = card1NotificationText;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card4NotificationText = card4NotificationText;
    this.centerButton = centerButton;
    this.centerGuideLine = centerGuideLine;
    this.centerLayout = centerLayout;
    this.guideBottomInnerCircle = guideBottomInnerCircle;
    this.guideBottomOutCircle = guideBottomOutCircle;
    this.guideTopInnerCircle = guideTopInnerCircle;
    this.guideTopOutCircle = guideTopOutCircle;
    this.noads = noads;
    this.permissions = permissions;
    this.scanAnimImage = scanAnimImage;
    this.startCircleView1 = startCircleView1;
    this.startCircleView2 = startCircleView2;
    this.textGuideLine = textGuideLine;
    this.textLayout = textLayout;
    this.toolbar = toolbar;
    this.topButton = topButton;
    this.topButtonGuideLine = topButtonGuideLine;
    this.topGuideLine = topGuideLine;
    this.tvJunkFoundSize = tvJunkFoundSize;
    this.tvJunkSize = tvJunkSize;
    this.tvJunkStatus = tvJunkStatus;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated; the others route through them with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home and returns the binding created for the resulting view,
    // typed through the generic parameter.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is detached, and the caller must attach
    // the returned root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast holds only if view was
    // inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
