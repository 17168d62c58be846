package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeGlobalCommunityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView module;

  protected HomeGlobalCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.TextView module) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.module = module;
  }

  @NonNull
  public static HomeGlobalCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGlobalCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGlobalCommunityBinding>inflateInternal(inflater, R.layout.home_global_community, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGlobalCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGlobalCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeGlobalCommunityBinding>inflateInternal(inflater, R.layout.home_global_community, null, false, component);
  }

  public static HomeGlobalCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGlobalCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeGlobalCommunityBinding)bind(component, view, R.layout.home_global_community);
  }
}
