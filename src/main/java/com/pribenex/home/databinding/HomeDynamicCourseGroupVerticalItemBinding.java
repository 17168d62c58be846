package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDynamicCourseGroupVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.view.View divider;

  protected HomeDynamicCourseGroupVerticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView title,
      android.widget.TextView desc,
      android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.desc = desc;
    this.divider = divider;
  }

  @NonNull
  public static HomeDynamicCourseGroupVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicCourseGroupVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicCourseGroupVerticalItemBinding>inflateInternal(inflater, R.layout.home_dynamic_course_group_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicCourseGroupVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicCourseGroupVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicCourseGroupVerticalItemBinding>inflateInternal(inflater, R.layout.home_dynamic_course_group_vertical_item, null, false, component);
  }

  public static HomeDynamicCourseGroupVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicCourseGroupVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDynamicCourseGroupVerticalItemBinding)bind(component, view, R.layout.home_dynamic_course_group_vertical_item);
  }
}
