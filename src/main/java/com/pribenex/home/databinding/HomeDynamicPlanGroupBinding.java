/*
 * Gives typed access to the plan group header layout, home_dynamic_plan_group: its title, subtitle
 * and "more" container. The static inflate and bind methods pass the layout id to the data binding
 * library, which builds the concrete subclass and fills these fields. The overloads without a
 * component forward DataBindingUtil's default component.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDynamicPlanGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is more, subtitle, title. title and subtitle are both TextView, so a subclass
   * that swaps them in its call still compiles but shows data in the wrong place.
   */
  protected HomeDynamicPlanGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout more, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * With attachToRoot true the layout is added to root. In both cases a non-null root provides
   * layout params for the top view.
   */
  @NonNull
  public static HomeDynamicPlanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicPlanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicPlanGroupBinding>inflateInternal(inflater, R.layout.home_dynamic_plan_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static HomeDynamicPlanGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicPlanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicPlanGroupBinding>inflateInternal(inflater, R.layout.home_dynamic_plan_group, null, false, component);
  }

  /**
   * Wraps an already inflated top view of home_dynamic_plan_group.
   */
  public static HomeDynamicPlanGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicPlanGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDynamicPlanGroupBinding)bind(component, view, R.layout.home_dynamic_plan_group);
  }
}
