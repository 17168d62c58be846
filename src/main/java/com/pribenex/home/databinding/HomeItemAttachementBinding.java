package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeItemAttachementBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.view.View shining;

  protected HomeItemAttachementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View close,
      android.widget.ImageView icon,
      android.widget.TextView label,
      android.view.View shining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.icon = icon;
    this.label = label;
    this.shining = shining;
  }

  @NonNull
  public static HomeItemAttachementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAttachementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemAttachementBinding>inflateInternal(inflater, R.layout.home_item_attachement, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemAttachementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAttachementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemAttachementBinding>inflateInternal(inflater, R.layout.home_item_attachement, null, false, component);
  }

  public static HomeItemAttachementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemAttachementBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemAttachementBinding)bind(component, view, R.layout.home_item_attachement);
  }
}
