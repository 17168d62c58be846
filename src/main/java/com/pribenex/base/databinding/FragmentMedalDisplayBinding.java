package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class FragmentMedalDisplayBinding extends ViewDataBinding {
  @NonNull
  public final com.pribenex.base.widget.MedalDisplayView ivMedal;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvKnow;

  @NonNull
  public final android.widget.TextView tvLook;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected FragmentMedalDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pribenex.base.widget.MedalDisplayView ivMedal,
      android.widget.TextView tvDesc,
      android.widget.TextView tvKnow,
      android.widget.TextView tvLook,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvDesc = tvDesc;
    this.tvKnow = tvKnow;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMedalDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedalDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalDisplayBinding>inflateInternal(inflater, R.layout.fragment_medal_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedalDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedalDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalDisplayBinding>inflateInternal(inflater, R.layout.fragment_medal_display, null, false, component);
  }

  public static FragmentMedalDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMedalDisplayBinding)bind(component, view, R.layout.fragment_medal_display);
  }
}
