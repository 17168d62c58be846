package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class DialogResourceFetchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout error;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView retry;

  protected DialogResourceFetchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout error, LinearLayout loading, ProgressBar progress, TextView progressText, TextView retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.loading = loading;
    this.progress = progress;
    this.progressText = progressText;
    this.retry = retry;
  }

  @NonNull
  public static DialogResourceFetchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResourceFetchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResourceFetchBinding>inflateInternal(inflater, R.layout.dialog_resource_fetch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResourceFetchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResourceFetchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogResourceFetchBinding>inflateInternal(inflater, R.layout.dialog_resource_fetch, null, false, component);
  }

  public static DialogResourceFetchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResourceFetchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogResourceFetchBinding)bind(component, view, R.layout.dialog_resource_fetch);
  }
}
