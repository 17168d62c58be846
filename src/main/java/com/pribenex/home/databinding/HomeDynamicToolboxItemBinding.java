package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDynamicToolboxItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView text;

  protected HomeDynamicToolboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static HomeDynamicToolboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicToolboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicToolboxItemBinding>inflateInternal(inflater, R.layout.home_dynamic_toolbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicToolboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicToolboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicToolboxItemBinding>inflateInternal(inflater, R.layout.home_dynamic_toolbox_item, null, false, component);
  }

  public static HomeDynamicToolboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicToolboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDynamicToolboxItemBinding)bind(component, view, R.layout.home_dynamic_toolbox_item);
  }
}
