package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;
import com.pribenex.emba.viewmodel.EmbaViewModel;

/**
 * Views of emba_activity_livejoin: the frame that holds the live player, plus the EmbaViewModel variable.
 */
public abstract class EmbaActivityLivejoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout livePlayerView;

  @Bindable
  protected EmbaViewModel mViewmodle;

  protected EmbaActivityLivejoinBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout livePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePlayerView = livePlayerView;
  }

  public abstract void setViewmodle(@Nullable EmbaViewModel viewmodle);

  @Nullable
  public EmbaViewModel getViewmodle() {
    return mViewmodle;
  }

  @NonNull
  public static EmbaActivityLivejoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityLivejoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaActivityLivejoinBinding>inflateInternal(inflater, R.layout.emba_activity_livejoin, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaActivityLivejoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityLivejoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaActivityLivejoinBinding>inflateInternal(inflater, R.layout.emba_activity_livejoin, null, false, component);
  }

  public static EmbaActivityLivejoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaActivityLivejoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaActivityLivejoinBinding)bind(component, view, R.layout.emba_activity_livejoin);
  }
}
