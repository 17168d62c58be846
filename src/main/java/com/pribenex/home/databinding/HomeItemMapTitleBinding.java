package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeItemMapTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView term;

  protected HomeItemMapTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title,
      android.widget.TextView term) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.term = term;
  }

  @NonNull
  public static HomeItemMapTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapTitleBinding>inflateInternal(inflater, R.layout.home_item_map_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMapTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapTitleBinding>inflateInternal(inflater, R.layout.home_item_map_title, null, false, component);
  }

  public static HomeItemMapTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMapTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemMapTitleBinding)bind(component, view, R.layout.home_item_map_title);
  }
}
