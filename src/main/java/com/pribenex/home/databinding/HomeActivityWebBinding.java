package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final com.pribenex.base.widget.HeadTitleLayout headTitleLayout;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.pribenex.base.widget.EmptyLayout emptyLayout;

  protected HomeActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pribenex.base.widget.HeadTitleLayout headTitleLayout,
      android.webkit.WebView webView,
      android.widget.ProgressBar progressBar,
      com.pribenex.base.widget.EmptyLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTitleLayout = headTitleLayout;
    this.webView = webView;
    this.progressBar = progressBar;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static HomeActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityWebBinding>inflateInternal(inflater, R.layout.home_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityWebBinding>inflateInternal(inflater, R.layout.home_activity_web, null, false, component);
  }

  public static HomeActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityWebBinding)bind(component, view, R.layout.home_activity_web);
  }
}
