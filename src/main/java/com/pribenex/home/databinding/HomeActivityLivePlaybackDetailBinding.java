package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeActivityLivePlaybackDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.pribenex.base.widget.EmptyLayout loader;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.FrameLayout flVideo;

  @NonNull
  public final android.widget.ImageView emptyError;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tab;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  protected HomeActivityLivePlaybackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pribenex.base.widget.EmptyLayout loader,
      android.widget.LinearLayout content,
      android.widget.FrameLayout flVideo,
      android.widget.ImageView emptyError,
      net.lucode.hackware.magicindicator.MagicIndicator tab,
      android.view.View view2,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.content = content;
    this.flVideo = flVideo;
    this.emptyError = emptyError;
    this.tab = tab;
    this.view2 = view2;
    this.vp = vp;
  }

  @NonNull
  public static HomeActivityLivePlaybackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLivePlaybackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityLivePlaybackDetailBinding>inflateInternal(inflater, R.layout.home_activity_live_playback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityLivePlaybackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLivePlaybackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityLivePlaybackDetailBinding>inflateInternal(inflater, R.layout.home_activity_live_playback_detail, null, false, component);
  }

  public static HomeActivityLivePlaybackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityLivePlaybackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityLivePlaybackDetailBinding)bind(component, view, R.layout.home_activity_live_playback_detail);
  }
}
