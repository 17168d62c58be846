package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.emba.R;

/**
 * Views of emba_activity_openliving: the live player frame over the detail, notice and chat tabs.
 */
public abstract class EmbaActivityOpenlivingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout livePlayerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  protected EmbaActivityOpenlivingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout livePlayerView, TabLayout tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePlayerView = livePlayerView;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static EmbaActivityOpenlivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityOpenlivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaActivityOpenlivingBinding>inflateInternal(inflater, R.layout.emba_activity_openliving, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaActivityOpenlivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityOpenlivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaActivityOpenlivingBinding>inflateInternal(inflater, R.layout.emba_activity_openliving, null, false, component);
  }

  public static EmbaActivityOpenlivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaActivityOpenlivingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaActivityOpenlivingBinding)bind(component, view, R.layout.emba_activity_openliving);
  }
}
