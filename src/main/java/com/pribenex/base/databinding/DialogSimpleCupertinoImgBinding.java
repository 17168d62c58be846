package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class DialogSimpleCupertinoImgBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerV;

  @NonNull
  public final ImageView ivMiddleImg;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View view;

  protected DialogSimpleCupertinoImgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView confirm, TextView content, View divider, View dividerV, ImageView ivMiddleImg, ImageView ivTopImg, TextView title, TextView tvTips, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.divider = divider;
    this.dividerV = dividerV;
    this.ivMiddleImg = ivMiddleImg;
    this.ivTopImg = ivTopImg;
    this.title = title;
    this.tvTips = tvTips;
    this.view = view;
  }

  @NonNull
  public static DialogSimpleCupertinoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleCupertinoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleCupertinoImgBinding>inflateInternal(inflater, R.layout.dialog_simple_cupertino_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleCupertinoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleCupertinoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleCupertinoImgBinding>inflateInternal(inflater, R.layout.dialog_simple_cupertino_img, null, false, component);
  }

  public static DialogSimpleCupertinoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleCupertinoImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSimpleCupertinoImgBinding)bind(component, view, R.layout.dialog_simple_cupertino_img);
  }
}
