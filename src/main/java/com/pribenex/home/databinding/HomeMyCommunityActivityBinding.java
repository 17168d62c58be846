package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeMyCommunityActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.pribenex.base.widget.HeadTitleLayout headTitle;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator filter;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  protected HomeMyCommunityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pribenex.base.widget.HeadTitleLayout headTitle,
      net.lucode.hackware.magicindicator.MagicIndicator filter,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTitle = headTitle;
    this.filter = filter;
    this.vp = vp;
  }

  @NonNull
  public static HomeMyCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMyCommunityActivityBinding>inflateInternal(inflater, R.layout.home_my_community_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMyCommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMyCommunityActivityBinding>inflateInternal(inflater, R.layout.home_my_community_activity, null, false, component);
  }

  public static HomeMyCommunityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMyCommunityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMyCommunityActivityBinding)bind(component, view, R.layout.home_my_community_activity);
  }
}
