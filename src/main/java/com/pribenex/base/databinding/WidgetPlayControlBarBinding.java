/*
 * Gives typed access to the twelve named views of the widget_play_control_bar layout, including
 * separate audio and video containers, their cover images, title and subtitle text, a close area,
 * a play-state frame and a PlayStateButton. Each inflate overload delegates to
 * ViewDataBinding.inflateInternal with R.layout.widget_play_control_bar, and bind delegates to
 * ViewDataBinding.bind with the same id. The constructor stores every view once, and the fields
 * never change afterwards.
 */
package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;
import com.pribenex.base.playcontroller.PlayStateButton;

public abstract class WidgetPlayControlBarBinding extends ViewDataBinding {
  @NonNull
  public final CardView audioContainer;

  @NonNull
  public final AppCompatImageView audioCover;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout playState;

  @NonNull
  public final PlayStateButton playStateButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout video;

  @NonNull
  public final CardView videoContainer;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final CardView videoTouchInterceptor;

  /**
   * All twelve views are matched by position, and several share a type (three CardView, three
   * FrameLayout, two TextView), so a subclass that reorders arguments of the same type would
   * compile but bind the wrong views, for example title and subtitle swapped.
   */
  protected WidgetPlayControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView audioContainer, AppCompatImageView audioCover, FrameLayout close,
      ConstraintLayout container, FrameLayout playState, PlayStateButton playStateButton,
      TextView subtitle, TextView title, FrameLayout video, CardView videoContainer,
      ImageView videoCover, CardView videoTouchInterceptor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.audioCover = audioCover;
    this.close = close;
    this.container = container;
    this.playState = playState;
    this.playStateButton = playStateButton;
    this.subtitle = subtitle;
    this.title = title;
    this.video = video;
    this.videoContainer = videoContainer;
    this.videoCover = videoCover;
    this.videoTouchInterceptor = videoTouchInterceptor;
  }

  @NonNull
  public static WidgetPlayControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPlayControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated bar is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<WidgetPlayControlBarBinding>inflateInternal(inflater, R.layout.widget_play_control_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPlayControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the returned root is left without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPlayControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must place the returned root in a
    // container before it is shown.
    return ViewDataBinding.<WidgetPlayControlBarBinding>inflateInternal(inflater, R.layout.widget_play_control_bar, null, false, component);
  }

  public static WidgetPlayControlBarBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPlayControlBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from widget_play_control_bar, since
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (WidgetPlayControlBarBinding)bind(component, view, R.layout.widget_play_control_bar);
  }
}
