/*
 * Gives typed access to the twelve views of the home_dynamic_plan_single layout. These include a
 * header area (header, headerBox, boxBackground, icon and texts), a TabLayout and a
 * LinearSnappyRecyclerView. The static inflate overloads pass the layout id to the data binding
 * library, which builds the concrete subclass and fills the fields through the protected
 * constructor. The bind overloads wrap an existing top view instead. The overloads without a
 * component argument forward DataBindingUtil's default component.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.widget.LinearSnappyRecyclerView;
import com.pribenex.base.widget.RoundImageView;
import com.pribenex.home.R;

public abstract class HomeDynamicPlanSingleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView boxBackground;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout headerBox;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextView mode;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearSnappyRecyclerView recycler;

  @NonNull
  public final TextView taskCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Stores the views in parameter order. header and headerBox are both ConstraintLayout, and mode,
   * taskCount, time, title and title2 are all TextView. A subclass that passes any of those in the
   * wrong order still compiles but routes data to the wrong view.
   */
  protected HomeDynamicPlanSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView boxBackground, ConstraintLayout header,
      ConstraintLayout headerBox, RoundedImageView icon, TabLayout indicator, TextView mode,
      LinearLayout more, LinearSnappyRecyclerView recycler, TextView taskCount, TextView time,
      TextView title, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxBackground = boxBackground;
    this.header = header;
    this.headerBox = headerBox;
    this.icon = icon;
    this.indicator = indicator;
    this.mode = mode;
    this.more = more;
    this.recycler = recycler;
    this.taskCount = taskCount;
    this.time = time;
    this.title = title;
    this.title2 = title2;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Otherwise root, if non-null,
   * only supplies layout params for the top view.
   */
  @NonNull
  public static HomeDynamicPlanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the caller's component instead of the default one, but inflates the same
   * home_dynamic_plan_single layout.
   */
  @NonNull
  @Deprecated
  public static HomeDynamicPlanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicPlanSingleBinding>inflateInternal(inflater, R.layout.home_dynamic_plan_single, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null and false, so the caller decides where the view is
   * added.
   */
  @NonNull
  public static HomeDynamicPlanSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicPlanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicPlanSingleBinding>inflateInternal(inflater, R.layout.home_dynamic_plan_single, null, false, component);
  }

  /**
   * Expects the top view of an already inflated home_dynamic_plan_single layout. Nothing new is
   * inflated.
   */
  public static HomeDynamicPlanSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type, so a view from another layout does not produce this
   * binding.
   */
  @Deprecated
  public static HomeDynamicPlanSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDynamicPlanSingleBinding)bind(component, view, R.layout.home_dynamic_plan_single);
  }
}
