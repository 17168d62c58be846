package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeItemMountainFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clContent;

  @NonNull
  public final android.widget.ImageView background;

  @NonNull
  public final android.widget.ImageView ivRoom;

  @NonNull
  public final android.widget.ImageView ivBox;

  @NonNull
  public final android.widget.ImageView unlocked;

  @NonNull
  public final android.widget.ImageView locked;

  @NonNull
  public final android.widget.TextView credentialTitle;

  protected HomeItemMountainFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clContent,
      android.widget.ImageView background,
      android.widget.ImageView ivRoom,
      android.widget.ImageView ivBox,
      android.widget.ImageView unlocked,
      android.widget.ImageView locked,
      android.widget.TextView credentialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.background = background;
    this.ivRoom = ivRoom;
    this.ivBox = ivBox;
    this.unlocked = unlocked;
    this.locked = locked;
    this.credentialTitle = credentialTitle;
  }

  @NonNull
  public static HomeItemMountainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMountainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMountainFooterBinding>inflateInternal(inflater, R.layout.home_item_mountain_footer, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMountainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMountainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMountainFooterBinding>inflateInternal(inflater, R.layout.home_item_mountain_footer, null, false, component);
  }

  public static HomeItemMountainFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMountainFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemMountainFooterBinding)bind(component, view, R.layout.home_item_mountain_footer);
  }
}
