package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;
import com.pribenex.emba.viewmodel.EmbaViewModel;

/**
 * Views of emba_activity_detail: the video frame with its back button, the course title and lecturer, and the handouts.
 */
public abstract class EmbaActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView web;

  @Bindable
  protected EmbaViewModel mViewmodle;

  protected EmbaActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flVideo, ImageView ivBack, TextView tvLecturer, TextView tvTitle, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivBack = ivBack;
    this.tvLecturer = tvLecturer;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  public abstract void setViewmodle(@Nullable EmbaViewModel viewmodle);

  @Nullable
  public EmbaViewModel getViewmodle() {
    return mViewmodle;
  }

  @NonNull
  public static EmbaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaActivityDetailBinding>inflateInternal(inflater, R.layout.emba_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaActivityDetailBinding>inflateInternal(inflater, R.layout.emba_activity_detail, null, false, component);
  }

  public static EmbaActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaActivityDetailBinding)bind(component, view, R.layout.emba_activity_detail);
  }
}
