/*
 * Gives typed access to the seven views of one plan entry in home_dynamic_plan_group_item: icon,
 * title, mode, time, ProgressBar, tips and divider. The static inflate and bind methods pass that
 * layout id to the data binding library, which builds the concrete subclass and fills these fields
 * through the protected constructor. The overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.home.R;

public abstract class HomeDynamicPlanGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView mode;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Assigns fields in parameter order. mode, time, tips and title are all TextView, so a subclass
   * that passes them in the wrong order still compiles but shows each text in the wrong view.
   */
  protected HomeDynamicPlanGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RoundedImageView icon, TextView mode, ProgressBar progress,
      TextView time, TextView tips, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.mode = mode;
    this.progress = progress;
    this.time = time;
    this.tips = tips;
    this.title = title;
  }

  /**
   * If attachToRoot is true the entry is added to root. A non-null root always supplies layout
   * params for the entry's top view.
   */
  @NonNull
  public static HomeDynamicPlanGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicPlanGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicPlanGroupItemBinding>inflateInternal(inflater, R.layout.home_dynamic_plan_group_item, root, attachToRoot, component);
  }

  /**
   * Inflates a detached entry, passing null and false, for a caller that adds it to a parent
   * later.
   */
  @NonNull
  public static HomeDynamicPlanGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicPlanGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicPlanGroupItemBinding>inflateInternal(inflater, R.layout.home_dynamic_plan_group_item, null, false, component);
  }

  /**
   * Wraps the top view of an already inflated home_dynamic_plan_group_item without inflating.
   */
  public static HomeDynamicPlanGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicPlanGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDynamicPlanGroupItemBinding)bind(component, view, R.layout.home_dynamic_plan_group_item);
  }
}
