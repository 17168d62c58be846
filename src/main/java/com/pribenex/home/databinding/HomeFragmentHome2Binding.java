package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeFragmentHome2Binding extends ViewDataBinding {
  @NonNull
  public final com.pribenex.home.dynamic.widget.HomeTitleBar titleBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresher;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.view.View loading;

  @NonNull
  public final android.view.View error;

  protected HomeFragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pribenex.home.dynamic.widget.HomeTitleBar titleBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresher,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.view.View loading,
      android.view.View error) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refresher = refresher;
    this.recycler = recycler;
    this.loading = loading;
    this.error = error;
  }

  @NonNull
  public static HomeFragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHome2Binding>inflateInternal(inflater, R.layout.home_fragment_home2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHome2Binding>inflateInternal(inflater, R.layout.home_fragment_home2, null, false, component);
  }

  public static HomeFragmentHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHome2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentHome2Binding)bind(component, view, R.layout.home_fragment_home2);
  }
}
