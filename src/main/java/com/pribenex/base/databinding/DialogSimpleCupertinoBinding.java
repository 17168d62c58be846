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

public abstract class DialogSimpleCupertinoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dividerV;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected DialogSimpleCupertinoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView confirm, TextView content, View dividerV, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.dividerV = dividerV;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static DialogSimpleCupertinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleCupertinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleCupertinoBinding>inflateInternal(inflater, R.layout.dialog_simple_cupertino, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleCupertinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleCupertinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleCupertinoBinding>inflateInternal(inflater, R.layout.dialog_simple_cupertino, null, false, component);
  }

  public static DialogSimpleCupertinoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleCupertinoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSimpleCupertinoBinding)bind(component, view, R.layout.dialog_simple_cupertino);
  }
}
