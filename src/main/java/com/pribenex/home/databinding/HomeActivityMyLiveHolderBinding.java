package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeActivityMyLiveHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  protected HomeActivityMyLiveHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      net.lucode.hackware.magicindicator.MagicIndicator tab,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static HomeActivityMyLiveHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMyLiveHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMyLiveHolderBinding>inflateInternal(inflater, R.layout.home_activity_my_live_holder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityMyLiveHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMyLiveHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMyLiveHolderBinding>inflateInternal(inflater, R.layout.home_activity_my_live_holder, null, false, component);
  }

  public static HomeActivityMyLiveHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMyLiveHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityMyLiveHolderBinding)bind(component, view, R.layout.home_activity_my_live_holder);
  }
}
