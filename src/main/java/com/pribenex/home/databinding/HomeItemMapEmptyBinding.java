package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeItemMapEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tips;

  protected HomeItemMapEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tips = tips;
  }

  @NonNull
  public static HomeItemMapEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapEmptyBinding>inflateInternal(inflater, R.layout.home_item_map_empty, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMapEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapEmptyBinding>inflateInternal(inflater, R.layout.home_item_map_empty, null, false, component);
  }

  public static HomeItemMapEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMapEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemMapEmptyBinding)bind(component, view, R.layout.home_item_map_empty);
  }
}
