package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;

/**
 * Views of emba_discover_item_video_group_item: one video card of the essentials row.
 */
public abstract class EmbaDiscoverItemVideoGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  protected EmbaDiscoverItemVideoGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView subtitle, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static EmbaDiscoverItemVideoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemVideoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemVideoGroupItemBinding>inflateInternal(inflater, R.layout.emba_discover_item_video_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaDiscoverItemVideoGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemVideoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemVideoGroupItemBinding>inflateInternal(inflater, R.layout.emba_discover_item_video_group_item, null, false, component);
  }

  public static EmbaDiscoverItemVideoGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDiscoverItemVideoGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaDiscoverItemVideoGroupItemBinding)bind(component, view, R.layout.emba_discover_item_video_group_item);
  }
}
