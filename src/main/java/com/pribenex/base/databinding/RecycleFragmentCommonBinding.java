package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pribenex.base.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class RecycleFragmentCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView banner;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swip;

  protected RecycleFragmentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView banner, EmptyLayout empty, RecyclerView recyclerView, SmartRefreshLayout swip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.swip = swip;
  }

  @NonNull
  public static RecycleFragmentCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleFragmentCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleFragmentCommonBinding>inflateInternal(inflater, R.layout.recycle_fragment_common, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleFragmentCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecycleFragmentCommonBinding>inflateInternal(inflater, R.layout.recycle_fragment_common, null, false, component);
  }

  public static RecycleFragmentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleFragmentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleFragmentCommonBinding)bind(component, view, R.layout.recycle_fragment_common);
  }
}
