package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class LayoutShareActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cover;

  @NonNull
  public final TextView link;

  protected LayoutShareActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView cover, TextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cover = cover;
    this.link = link;
  }

  @NonNull
  public static LayoutShareActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareActionBinding>inflateInternal(inflater, R.layout.layout_share_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareActionBinding>inflateInternal(inflater, R.layout.layout_share_action, null, false, component);
  }

  public static LayoutShareActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareActionBinding)bind(component, view, R.layout.layout_share_action);
  }
}
