package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeItemMapFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView background;

  @NonNull
  public final android.widget.ImageView unlocked;

  @NonNull
  public final android.widget.ImageView locked;

  @NonNull
  public final android.widget.TextView credentialTitle;

  protected HomeItemMapFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView background,
      android.widget.ImageView unlocked,
      android.widget.ImageView locked,
      android.widget.TextView credentialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.unlocked = unlocked;
    this.locked = locked;
    this.credentialTitle = credentialTitle;
  }

  @NonNull
  public static HomeItemMapFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapFooterBinding>inflateInternal(inflater, R.layout.home_item_map_footer, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMapFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapFooterBinding>inflateInternal(inflater, R.layout.home_item_map_footer, null, false, component);
  }

  public static HomeItemMapFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMapFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemMapFooterBinding)bind(component, view, R.layout.home_item_map_footer);
  }
}
