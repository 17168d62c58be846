package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDynamicCourseSingleGridBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView more;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected HomeDynamicCourseSingleGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title,
      android.widget.TextView more,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.more = more;
    this.recycler = recycler;
  }

  @NonNull
  public static HomeDynamicCourseSingleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicCourseSingleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicCourseSingleGridBinding>inflateInternal(inflater, R.layout.home_dynamic_course_single_grid, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicCourseSingleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicCourseSingleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicCourseSingleGridBinding>inflateInternal(inflater, R.layout.home_dynamic_course_single_grid, null, false, component);
  }

  public static HomeDynamicCourseSingleGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicCourseSingleGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDynamicCourseSingleGridBinding)bind(component, view, R.layout.home_dynamic_course_single_grid);
  }
}
