package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDynamicBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.pribenex.base.viewpage2banner.Banner banner;

  protected HomeDynamicBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pribenex.base.viewpage2banner.Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static HomeDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicBannerBinding>inflateInternal(inflater, R.layout.home_dynamic_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicBannerBinding>inflateInternal(inflater, R.layout.home_dynamic_banner, null, false, component);
  }

  public static HomeDynamicBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDynamicBannerBinding)bind(component, view, R.layout.home_dynamic_banner);
  }
}
