package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeFragmentMyLiveSubBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresher;

  @NonNull
  public final android.widget.ImageView emptyError;

  @NonNull
  public final com.pribenex.base.widget.EmptyLayout empty;

  protected HomeFragmentMyLiveSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresher,
      android.widget.ImageView emptyError,
      com.pribenex.base.widget.EmptyLayout empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.refresher = refresher;
    this.emptyError = emptyError;
    this.empty = empty;
  }

  @NonNull
  public static HomeFragmentMyLiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMyLiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentMyLiveSubBinding>inflateInternal(inflater, R.layout.home_fragment_my_live_sub, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentMyLiveSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMyLiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentMyLiveSubBinding>inflateInternal(inflater, R.layout.home_fragment_my_live_sub, null, false, component);
  }

  public static HomeFragmentMyLiveSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMyLiveSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentMyLiveSubBinding)bind(component, view, R.layout.home_fragment_my_live_sub);
  }
}
