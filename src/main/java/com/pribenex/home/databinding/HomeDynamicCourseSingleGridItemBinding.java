package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDynamicCourseSingleGridItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView type;

  protected HomeDynamicCourseSingleGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView title,
      android.widget.TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.type = type;
  }

  @NonNull
  public static HomeDynamicCourseSingleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicCourseSingleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicCourseSingleGridItemBinding>inflateInternal(inflater, R.layout.home_dynamic_course_single_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicCourseSingleGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicCourseSingleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicCourseSingleGridItemBinding>inflateInternal(inflater, R.layout.home_dynamic_course_single_grid_item, null, false, component);
  }

  public static HomeDynamicCourseSingleGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicCourseSingleGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDynamicCourseSingleGridItemBinding)bind(component, view, R.layout.home_dynamic_course_single_grid_item);
  }
}
