package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;

/**
 * Views of emba_simple_load: the paging footer, one view per state.
 */
public abstract class EmbaSimpleLoadBinding extends ViewDataBinding {
  @NonNull
  public final TextView completed;

  @NonNull
  public final TextView error;

  @NonNull
  public final ProgressBar progress;

  protected EmbaSimpleLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView completed, TextView error, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completed = completed;
    this.error = error;
    this.progress = progress;
  }

  @NonNull
  public static EmbaSimpleLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaSimpleLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaSimpleLoadBinding>inflateInternal(inflater, R.layout.emba_simple_load, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaSimpleLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaSimpleLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaSimpleLoadBinding>inflateInternal(inflater, R.layout.emba_simple_load, null, false, component);
  }

  public static EmbaSimpleLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaSimpleLoadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaSimpleLoadBinding)bind(component, view, R.layout.emba_simple_load);
  }
}
