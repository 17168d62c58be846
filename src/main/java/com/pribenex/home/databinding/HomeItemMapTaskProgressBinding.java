package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeItemMapTaskProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView biggerValue;

  @NonNull
  public final android.widget.TextView smallerValue;

  protected HomeItemMapTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      android.widget.TextView biggerValue,
      android.widget.TextView smallerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.biggerValue = biggerValue;
    this.smallerValue = smallerValue;
  }

  @NonNull
  public static HomeItemMapTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapTaskProgressBinding>inflateInternal(inflater, R.layout.home_item_map_task_progress, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMapTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapTaskProgressBinding>inflateInternal(inflater, R.layout.home_item_map_task_progress, null, false, component);
  }

  public static HomeItemMapTaskProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMapTaskProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemMapTaskProgressBinding)bind(component, view, R.layout.home_item_map_task_progress);
  }
}
