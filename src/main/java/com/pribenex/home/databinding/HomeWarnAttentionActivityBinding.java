package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeWarnAttentionActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.pribenex.base.widget.HeadTitleLayout headTitle;

  protected HomeWarnAttentionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pribenex.base.widget.HeadTitleLayout headTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTitle = headTitle;
  }

  @NonNull
  public static HomeWarnAttentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWarnAttentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWarnAttentionActivityBinding>inflateInternal(inflater, R.layout.home_warn_attention_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWarnAttentionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWarnAttentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeWarnAttentionActivityBinding>inflateInternal(inflater, R.layout.home_warn_attention_activity, null, false, component);
  }

  public static HomeWarnAttentionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWarnAttentionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWarnAttentionActivityBinding)bind(component, view, R.layout.home_warn_attention_activity);
  }
}
