package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeGlobalSearchCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  protected HomeGlobalSearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cover,
      android.widget.TextView title,
      android.widget.TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static HomeGlobalSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGlobalSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGlobalSearchCourseBinding>inflateInternal(inflater, R.layout.home_global_search_course, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGlobalSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGlobalSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeGlobalSearchCourseBinding>inflateInternal(inflater, R.layout.home_global_search_course, null, false, component);
  }

  public static HomeGlobalSearchCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGlobalSearchCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeGlobalSearchCourseBinding)bind(component, view, R.layout.home_global_search_course);
  }
}
