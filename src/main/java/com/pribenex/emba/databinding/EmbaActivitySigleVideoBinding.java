package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;

/**
 * Views of emba_activity_sigle_video: the video frame with its back button, tag and title.
 */
public abstract class EmbaActivitySigleVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  protected EmbaActivitySigleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flVideo, ImageView ivBack, TextView title, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivBack = ivBack;
    this.title = title;
    this.type = type;
  }

  @NonNull
  public static EmbaActivitySigleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivitySigleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaActivitySigleVideoBinding>inflateInternal(inflater, R.layout.emba_activity_sigle_video, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaActivitySigleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivitySigleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaActivitySigleVideoBinding>inflateInternal(inflater, R.layout.emba_activity_sigle_video, null, false, component);
  }

  public static EmbaActivitySigleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaActivitySigleVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaActivitySigleVideoBinding)bind(component, view, R.layout.emba_activity_sigle_video);
  }
}
