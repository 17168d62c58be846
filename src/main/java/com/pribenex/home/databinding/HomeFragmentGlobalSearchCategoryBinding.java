package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeFragmentGlobalSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView banner;

  @NonNull
  public final android.widget.ProgressBar loading;

  @NonNull
  public final android.widget.FrameLayout content;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresher;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected HomeFragmentGlobalSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView banner,
      android.widget.ProgressBar loading,
      android.widget.FrameLayout content,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresher,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.loading = loading;
    this.content = content;
    this.refresher = refresher;
    this.recycler = recycler;
  }

  @NonNull
  public static HomeFragmentGlobalSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentGlobalSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentGlobalSearchCategoryBinding>inflateInternal(inflater, R.layout.home_fragment_global_search_category, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentGlobalSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentGlobalSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentGlobalSearchCategoryBinding>inflateInternal(inflater, R.layout.home_fragment_global_search_category, null, false, component);
  }

  public static HomeFragmentGlobalSearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentGlobalSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentGlobalSearchCategoryBinding)bind(component, view, R.layout.home_fragment_global_search_category);
  }
}
