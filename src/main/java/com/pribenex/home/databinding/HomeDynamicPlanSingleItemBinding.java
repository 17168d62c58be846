/*
 * Declares the binding for the plan item layout, holding four fixed child views: an icon, a lock
 * overlay and two text views. The static inflate methods inflate home_dynamic_plan_single_item
 * through ViewDataBinding and return the binding created for that layout. bind wraps a view that
 * was already inflated from the same layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.home.R;

public abstract class HomeDynamicPlanSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView lockOverlay;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  /**
   * Each view field is final and set once here. Subclasses pass the views they found for each id,
   * plus the number of observed fields.
   */
  protected HomeDynamicPlanSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView icon, ImageView lockOverlay, TextView name,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.lockOverlay = lockOverlay;
    this.name = name;
    this.type = type;
  }

  @NonNull
  public static HomeDynamicPlanSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicPlanSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<HomeDynamicPlanSingleItemBinding>inflateInternal(inflater, R.layout.home_dynamic_plan_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicPlanSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicPlanSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is returned detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<HomeDynamicPlanSingleItemBinding>inflateInternal(inflater, R.layout.home_dynamic_plan_single_item, null, false, component);
  }

  public static HomeDynamicPlanSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicPlanSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from home_dynamic_plan_single_item, because the binding is looked up by
    // that layout id and then cast.
    return (HomeDynamicPlanSingleItemBinding)bind(component, view, R.layout.home_dynamic_plan_single_item);
  }
}
