package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeItemMapTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView listItemType;

  @NonNull
  public final android.widget.TextView listItemChildName;

  @NonNull
  public final android.widget.TextView listItemTextCompletion;

  @NonNull
  public final android.widget.TextView listItemState;

  @NonNull
  public final android.widget.TextView listItemTime;

  @NonNull
  public final android.widget.ImageView listItemLock;

  @NonNull
  public final android.widget.TextView tvMark;

  protected HomeItemMapTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView listItemType,
      android.widget.TextView listItemChildName,
      android.widget.TextView listItemTextCompletion,
      android.widget.TextView listItemState,
      android.widget.TextView listItemTime,
      android.widget.ImageView listItemLock,
      android.widget.TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemType = listItemType;
    this.listItemChildName = listItemChildName;
    this.listItemTextCompletion = listItemTextCompletion;
    this.listItemState = listItemState;
    this.listItemTime = listItemTime;
    this.listItemLock = listItemLock;
    this.tvMark = tvMark;
  }

  @NonNull
  public static HomeItemMapTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapTaskBinding>inflateInternal(inflater, R.layout.home_item_map_task, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMapTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapTaskBinding>inflateInternal(inflater, R.layout.home_item_map_task, null, false, component);
  }

  public static HomeItemMapTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMapTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemMapTaskBinding)bind(component, view, R.layout.home_item_map_task);
  }
}
