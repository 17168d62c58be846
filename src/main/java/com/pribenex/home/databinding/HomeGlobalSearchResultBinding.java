package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeGlobalSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout navigator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  protected HomeGlobalSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout navigator,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigator = navigator;
    this.vp = vp;
  }

  @NonNull
  public static HomeGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGlobalSearchResultBinding>inflateInternal(inflater, R.layout.home_global_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeGlobalSearchResultBinding>inflateInternal(inflater, R.layout.home_global_search_result, null, false, component);
  }

  public static HomeGlobalSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGlobalSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeGlobalSearchResultBinding)bind(component, view, R.layout.home_global_search_result);
  }
}
