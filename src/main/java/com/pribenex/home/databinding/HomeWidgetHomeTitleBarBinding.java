package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeWidgetHomeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

  @NonNull
  public final android.view.View background;

  @NonNull
  public final android.widget.TextView singleTitle;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final android.widget.FrameLayout messageBox;

  @NonNull
  public final android.widget.TextView unreadCount;

  protected HomeWidgetHomeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
      android.view.View background,
      android.widget.TextView singleTitle,
      android.widget.ImageView searchIcon,
      android.widget.FrameLayout messageBox,
      android.widget.TextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
    this.background = background;
    this.singleTitle = singleTitle;
    this.searchIcon = searchIcon;
    this.messageBox = messageBox;
    this.unreadCount = unreadCount;
  }

  @NonNull
  public static HomeWidgetHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetHomeTitleBarBinding>inflateInternal(inflater, R.layout.home_widget_home_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetHomeTitleBarBinding>inflateInternal(inflater, R.layout.home_widget_home_title_bar, null, false, component);
  }

  public static HomeWidgetHomeTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetHomeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWidgetHomeTitleBarBinding)bind(component, view, R.layout.home_widget_home_title_bar);
  }
}
