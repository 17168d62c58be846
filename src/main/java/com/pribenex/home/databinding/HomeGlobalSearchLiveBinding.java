package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeGlobalSearchLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  protected HomeGlobalSearchLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cover,
      android.widget.TextView title,
      android.widget.TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static HomeGlobalSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGlobalSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGlobalSearchLiveBinding>inflateInternal(inflater, R.layout.home_global_search_live, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGlobalSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGlobalSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeGlobalSearchLiveBinding>inflateInternal(inflater, R.layout.home_global_search_live, null, false, component);
  }

  public static HomeGlobalSearchLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGlobalSearchLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeGlobalSearchLiveBinding)bind(component, view, R.layout.home_global_search_live);
  }
}
