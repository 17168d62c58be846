/*
 * Holds typed references to the divider, title and type views of the
 * home_dynamic_course_single_vertical_item layout, and offers static ways to get such an object.
 * The inflate overloads inflate that layout resource through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that was already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and passes it to its deprecated
 * counterpart, so both paths end in the same base-class call.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDynamicCourseSingleVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Each view reference is assigned once here from views the subclass has already located.
   * _localFieldCount goes to the base class, which uses it to size its observed-field tracking.
   */
  protected HomeDynamicCourseSingleVerticalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView title, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.title = title;
    this.type = type;
  }

  @NonNull
  public static HomeDynamicCourseSingleVerticalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params, and attachToRoot decides whether the inflated view is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicCourseSingleVerticalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicCourseSingleVerticalItemBinding>inflateInternal(inflater, R.layout.home_dynamic_course_single_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicCourseSingleVerticalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicCourseSingleVerticalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated view detached, and its root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<HomeDynamicCourseSingleVerticalItemBinding>inflateInternal(inflater, R.layout.home_dynamic_course_single_vertical_item, null, false, component);
  }

  public static HomeDynamicCourseSingleVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicCourseSingleVerticalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view really came from this layout, because the base lookup is
    // keyed on the layout id.
    return (HomeDynamicCourseSingleVerticalItemBinding)bind(component, view, R.layout.home_dynamic_course_single_vertical_item);
  }
}
