package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeActivityLiveMeetingLauncherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLive;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  @NonNull
  public final android.widget.TextView onlyReplay;

  @NonNull
  public final android.widget.LinearLayout headerContainer;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator topIndicator;

  protected HomeActivityLiveMeetingLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnLive,
      android.widget.ImageView back,
      androidx.viewpager2.widget.ViewPager2 vp,
      android.widget.TextView onlyReplay,
      android.widget.LinearLayout headerContainer,
      net.lucode.hackware.magicindicator.MagicIndicator topIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLive = btnLive;
    this.back = back;
    this.vp = vp;
    this.onlyReplay = onlyReplay;
    this.headerContainer = headerContainer;
    this.topIndicator = topIndicator;
  }

  @NonNull
  public static HomeActivityLiveMeetingLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLiveMeetingLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityLiveMeetingLauncherBinding>inflateInternal(inflater, R.layout.home_activity_live_meeting_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityLiveMeetingLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLiveMeetingLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityLiveMeetingLauncherBinding>inflateInternal(inflater, R.layout.home_activity_live_meeting_launcher, null, false, component);
  }

  public static HomeActivityLiveMeetingLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityLiveMeetingLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityLiveMeetingLauncherBinding)bind(component, view, R.layout.home_activity_live_meeting_launcher);
  }
}
