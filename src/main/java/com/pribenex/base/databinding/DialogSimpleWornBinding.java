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

public abstract class DialogSimpleWornBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivWorn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  protected DialogSimpleWornBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, ImageView ivWorn, TextView title, TextView tvDesc, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivWorn = ivWorn;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogSimpleWornBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleWornBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleWornBinding>inflateInternal(inflater, R.layout.dialog_simple_worn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleWornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleWornBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleWornBinding>inflateInternal(inflater, R.layout.dialog_simple_worn, null, false, component);
  }

  public static DialogSimpleWornBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleWornBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSimpleWornBinding)bind(component, view, R.layout.dialog_simple_worn);
  }
}
