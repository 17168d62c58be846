/*
 * Exposes the views of the mine-info item layout, a bindable MeViewModel slot, and static
 * factories that inflate or bind the layout. The subclass writes the view model through
 * setViewModel, and this class only reads it back in getViewModel. Overloads without a component
 * argument fill in DataBindingUtil's default component and forward, so each path ends in
 * ViewDataBinding with the item_mine_info id.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;
import com.pribenex.me.viewmodel.MeViewModel;

public abstract class ItemMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout ct1;

  @NonNull
  public final ConstraintLayout ct2;

  @NonNull
  public final ConstraintLayout ct3;

  @NonNull
  public final ConstraintLayout ct4;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected MeViewModel mViewModel;

  /**
   * view1 to view3 are plain Views and the rest are typed widgets. The subclass must keep this
   * fixed order, because same-typed arguments swap silently.
   */
  protected ItemMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ConstraintLayout ct1, ConstraintLayout ct2, ConstraintLayout ct3,
      ConstraintLayout ct4, TextView hour, TextView min, TextView num, TextView tvCourse,
      TextView tvPlan, TextView tvTime, TextView tvToday, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.ct1 = ct1;
    this.ct2 = ct2;
    this.ct3 = ct3;
    this.ct4 = ct4;
    this.hour = hour;
    this.min = min;
    this.num = num;
    this.tvCourse = tvCourse;
    this.tvPlan = tvPlan;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract so the concrete binding decides what storing a model triggers.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    // Returns the last stored model, or null if setViewModel was never called.
    return mViewModel;
  }

  @NonNull
  public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds binding.getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineInfoBinding>inflateInternal(inflater, R.layout.item_mine_info, null, false, component);
  }

  @NonNull
  public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root immediately; with false, root only
    // lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineInfoBinding>inflateInternal(inflater, R.layout.item_mine_info, root, attachToRoot, component);
  }

  public static ItemMineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which relies on the view having been inflated from item_mine_info.
    return (ItemMineInfoBinding)bind(component, view, R.layout.item_mine_info);
  }
}
