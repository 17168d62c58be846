/*
 * Holds typed references to the four views of home_activity_catory that have ids: a
 * HeadTitleLayout, a MagicIndicator, the root FrameLayout and a ViewPager, along with a
 * HomeViewModel slot. Its factories inflate or bind that layout and return the concrete subclass,
 * which fills the final fields in its constructor. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.home.R;
import com.pribenex.home.viewmodel.HomeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeActivityCatoryBinding extends ViewDataBinding {
  @NonNull
  public final HeadTitleLayout headtitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The layout's top FrameLayout, filled from slot 0 by the subclass. It is separate from the
   * _root constructor argument and from any parent ViewGroup passed to inflate.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewMode and returned by getViewMode; it starts as null.
   */
  @Bindable
  protected HomeViewModel mViewMode;

  protected HomeActivityCatoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadTitleLayout headtitle, MagicIndicator magicIndicator, FrameLayout root,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headtitle = headtitle;
    this.magicIndicator = magicIndicator;
    this.root = root;
    this.viewPager = viewPager;
  }

  public abstract void setViewMode(@Nullable HomeViewModel viewMode);

  @Nullable
  public HomeViewModel getViewMode() {
    return mViewMode;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned tree stays
   * detached.
   */
  @NonNull
  public static HomeActivityCatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCatoryBinding>inflateInternal(inflater, R.layout.home_activity_catory, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static HomeActivityCatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCatoryBinding>inflateInternal(inflater, R.layout.home_activity_catory, null, false, component);
  }

  /**
   * Binds an existing view inflated from home_activity_catory, using the default component.
   */
  public static HomeActivityCatoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCatoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityCatoryBinding)bind(component, view, R.layout.home_activity_catory);
  }
}
