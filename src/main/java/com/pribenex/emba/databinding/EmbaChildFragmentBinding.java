package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.emba.R;
import com.pribenex.emba.viewmodel.EmbaViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of emba_child_fragment: a refreshable list with an empty state, plus the EmbaViewModel variable.
 */
public abstract class EmbaChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected EmbaViewModel mViewmodle;

  protected EmbaChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewmodle(@Nullable EmbaViewModel viewmodle);

  @Nullable
  public EmbaViewModel getViewmodle() {
    return mViewmodle;
  }

  @NonNull
  public static EmbaChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaChildFragmentBinding>inflateInternal(inflater, R.layout.emba_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaChildFragmentBinding>inflateInternal(inflater, R.layout.emba_child_fragment, null, false, component);
  }

  public static EmbaChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaChildFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaChildFragmentBinding)bind(component, view, R.layout.emba_child_fragment);
  }
}
