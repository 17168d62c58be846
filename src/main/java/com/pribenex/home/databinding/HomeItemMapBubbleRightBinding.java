package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeItemMapBubbleRightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView topLine;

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

  @NonNull
  public final android.widget.ImageView bottomLine;

  protected HomeItemMapBubbleRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView topLine,
      android.widget.ImageView icon,
      android.widget.TextView title,
      android.widget.ProgressBar progress,
      android.widget.TextView progressText,
      android.widget.TextView locked,
      android.widget.ImageView recent,
      android.widget.ImageView bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLine = topLine;
    this.icon = icon;
    this.title = title;
    this.progress = progress;
    this.progressText = progressText;
    this.locked = locked;
    this.recent = recent;
    this.bottomLine = bottomLine;
  }

  @NonNull
  public static HomeItemMapBubbleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapBubbleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapBubbleRightBinding>inflateInternal(inflater, R.layout.home_item_map_bubble_right, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMapBubbleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMapBubbleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMapBubbleRightBinding>inflateInternal(inflater, R.layout.home_item_map_bubble_right, null, false, component);
  }

  public static HomeItemMapBubbleRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMapBubbleRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemMapBubbleRightBinding)bind(component, view, R.layout.home_item_map_bubble_right);
  }
}
