package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeLiveMeetingItemFullImageBinding extends ViewDataBinding {
  protected HomeLiveMeetingItemFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeLiveMeetingItemFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLiveMeetingItemFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLiveMeetingItemFullImageBinding>inflateInternal(inflater, R.layout.home_live_meeting_item_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLiveMeetingItemFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLiveMeetingItemFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLiveMeetingItemFullImageBinding>inflateInternal(inflater, R.layout.home_live_meeting_item_full_image, null, false, component);
  }

  public static HomeLiveMeetingItemFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLiveMeetingItemFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLiveMeetingItemFullImageBinding)bind(component, view, R.layout.home_live_meeting_item_full_image);
  }
}
