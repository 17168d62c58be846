/*
 * Declares the binding for the ranking layout, exposing nine views: the root container, a header
 * box, a more link, a recycler, a title box with three title text views, and a unit text view. The
 * static inflate methods inflate home_dynamic_rank and return its binding. bind wraps a view
 * already inflated from that layout. The overloads without a component argument use
 * DataBindingUtil's default component, and the others forward the component they are given.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.home.R;

public abstract class HomeDynamicRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout headerBox;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout titleBox;

  @NonNull
  public final TextView titleCredit;

  @NonNull
  public final TextView titleIntegral;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView unit;

  /**
   * Parameters are taken in alphabetical field order, not layout order. The subclass must cast
   * each slot to match, because every field is final and cannot be reassigned afterwards.
   */
  protected HomeDynamicRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RelativeLayout headerBox, LinearLayout more,
      RecyclerView recycler, LinearLayout titleBox, TextView titleCredit, TextView titleIntegral,
      TextView titleTime, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerBox = headerBox;
    this.more = more;
    this.recycler = recycler;
    this.titleBox = titleBox;
    this.titleCredit = titleCredit;
    this.titleIntegral = titleIntegral;
    this.titleTime = titleTime;
    this.unit = unit;
  }

  @NonNull
  public static HomeDynamicRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<HomeDynamicRankBinding>inflateInternal(inflater, R.layout.home_dynamic_rank, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view, which the caller must add to a parent.
    return ViewDataBinding.<HomeDynamicRankBinding>inflateInternal(inflater, R.layout.home_dynamic_rank, null, false, component);
  }

  public static HomeDynamicRankBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_dynamic_rank, because the binding class is found by that layout
    // id before the cast.
    return (HomeDynamicRankBinding)bind(component, view, R.layout.home_dynamic_rank);
  }
}
