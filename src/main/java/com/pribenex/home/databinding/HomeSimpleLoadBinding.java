package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeSimpleLoadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView error;

  @NonNull
  public final android.widget.TextView completed;

  protected HomeSimpleLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      android.widget.TextView error,
      android.widget.TextView completed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.error = error;
    this.completed = completed;
  }

  @NonNull
  public static HomeSimpleLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSimpleLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSimpleLoadBinding>inflateInternal(inflater, R.layout.home_simple_load, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSimpleLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSimpleLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSimpleLoadBinding>inflateInternal(inflater, R.layout.home_simple_load, null, false, component);
  }

  public static HomeSimpleLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSimpleLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSimpleLoadBinding)bind(component, view, R.layout.home_simple_load);
  }
}
