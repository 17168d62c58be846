package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDialogTagDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.pribenex.base.widget.EmptyLayout empty;

  @NonNull
  public final android.widget.TextView tvSure;

  protected HomeDialogTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.pribenex.base.widget.EmptyLayout empty,
      android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recycler = recycler;
    this.empty = empty;
    this.tvSure = tvSure;
  }

  @NonNull
  public static HomeDialogTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDialogTagDetailBinding>inflateInternal(inflater, R.layout.home_dialog_tag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDialogTagDetailBinding>inflateInternal(inflater, R.layout.home_dialog_tag_detail, null, false, component);
  }

  public static HomeDialogTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDialogTagDetailBinding)bind(component, view, R.layout.home_dialog_tag_detail);
  }
}
