package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeFragmentLiveMeetingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLive;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresher;

  @NonNull
  public final android.widget.ImageView emptyError;

  @NonNull
  public final androidx.core.widget.NestedScrollView loadingParent;

  @NonNull
  public final com.pribenex.base.widget.EmptyLayout empty;

  protected HomeFragmentLiveMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLive,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresher,
      android.widget.ImageView emptyError,
      androidx.core.widget.NestedScrollView loadingParent,
      com.pribenex.base.widget.EmptyLayout empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLive = rvLive;
    this.refresher = refresher;
    this.emptyError = emptyError;
    this.loadingParent = loadingParent;
    this.empty = empty;
  }

  @NonNull
  public static HomeFragmentLiveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLiveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentLiveMeetingBinding>inflateInternal(inflater, R.layout.home_fragment_live_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentLiveMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLiveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentLiveMeetingBinding>inflateInternal(inflater, R.layout.home_fragment_live_meeting, null, false, component);
  }

  public static HomeFragmentLiveMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentLiveMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentLiveMeetingBinding)bind(component, view, R.layout.home_fragment_live_meeting);
  }
}
