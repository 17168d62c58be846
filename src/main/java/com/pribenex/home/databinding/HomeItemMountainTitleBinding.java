package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeItemMountainTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView term;

  protected HomeItemMountainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title,
      android.widget.TextView term) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.term = term;
  }

  @NonNull
  public static HomeItemMountainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMountainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMountainTitleBinding>inflateInternal(inflater, R.layout.home_item_mountain_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMountainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMountainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMountainTitleBinding>inflateInternal(inflater, R.layout.home_item_mountain_title, null, false, component);
  }

  public static HomeItemMountainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMountainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemMountainTitleBinding)bind(component, view, R.layout.home_item_mountain_title);
  }
}
