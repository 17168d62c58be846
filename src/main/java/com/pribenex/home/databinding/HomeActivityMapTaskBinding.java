package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeActivityMapTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout background;

  @NonNull
  public final android.widget.ImageView exit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout wrap;

  protected HomeActivityMapTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout background,
      android.widget.ImageView exit,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.FrameLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.exit = exit;
    this.recyclerView = recyclerView;
    this.wrap = wrap;
  }

  @NonNull
  public static HomeActivityMapTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMapTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMapTaskBinding>inflateInternal(inflater, R.layout.home_activity_map_task, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityMapTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMapTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMapTaskBinding>inflateInternal(inflater, R.layout.home_activity_map_task, null, false, component);
  }

  public static HomeActivityMapTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMapTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityMapTaskBinding)bind(component, view, R.layout.home_activity_map_task);
  }
}
