package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDynamicCourseSingleVerticalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout headerBox;

  @NonNull
  public final android.widget.ImageView boxBackground;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected HomeDynamicCourseSingleVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout headerBox,
      android.widget.ImageView boxBackground,
      android.widget.ImageView icon,
      android.widget.TextView title,
      android.widget.TextView desc,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBox = headerBox;
    this.boxBackground = boxBackground;
    this.icon = icon;
    this.title = title;
    this.desc = desc;
    this.recycler = recycler;
  }

  @NonNull
  public static HomeDynamicCourseSingleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicCourseSingleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicCourseSingleVerticalBinding>inflateInternal(inflater, R.layout.home_dynamic_course_single_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicCourseSingleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicCourseSingleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicCourseSingleVerticalBinding>inflateInternal(inflater, R.layout.home_dynamic_course_single_vertical, null, false, component);
  }

  public static HomeDynamicCourseSingleVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicCourseSingleVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDynamicCourseSingleVerticalBinding)bind(component, view, R.layout.home_dynamic_course_single_vertical);
  }
}
