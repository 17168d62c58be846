package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeItemMapMountainLeftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView progressText;

  @NonNull
  public final android.widget.TextView locked;

  @NonNull
  public final android.widget.ImageView recent;

  protected HomeItemMapMountainLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLeft,
      android.widget.ImageView icon,
      android.widget.TextView title,
      android.widget.ProgressBar progress,
      android.widget.TextView progressText,
      android.widget.TextView locked,
      android.widget.ImageView recent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.icon = icon;
    this.title = title;
    this.progress = progress;
    this.progressText = progressText;
    this.locked = locked;
    this.recent = recent;
  }

  @NonNull
  public static HomeItemMapMountainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapMountainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapMountainLeftBinding>inflateInternal(inflater, R.layout.home_item_map_mountain_left, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMapMountainLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapMountainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapMountainLeftBinding>inflateInternal(inflater, R.layout.home_item_map_mountain_left, null, false, component);
  }

  public static HomeItemMapMountainLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMapMountainLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemMapMountainLeftBinding)bind(component, view, R.layout.home_item_map_mountain_left);
  }
}
