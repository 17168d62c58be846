package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeActivityCommonVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flVideo;

  protected HomeActivityCommonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
  }

  @NonNull
  public static HomeActivityCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCommonVideoBinding>inflateInternal(inflater, R.layout.home_activity_common_video, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCommonVideoBinding>inflateInternal(inflater, R.layout.home_activity_common_video, null, false, component);
  }

  public static HomeActivityCommonVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCommonVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityCommonVideoBinding)bind(component, view, R.layout.home_activity_common_video);
  }
}
