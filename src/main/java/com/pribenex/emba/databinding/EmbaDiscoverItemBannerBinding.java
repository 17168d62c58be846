/*
 * Exposes a typed binding for the emba_discover_item_banner layout, which holds its single Banner
 * view in a public final field. Callers either inflate the layout through one of the inflate
 * overloads, all of which end in ViewDataBinding.inflateInternal with this layout id, or wrap an
 * already inflated view through bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the overload that takes one.
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.viewpage2banner.Banner;
import com.pribenex.emba.R;

public abstract class EmbaDiscoverItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Subclasses pass the Banner they located in the inflated tree, and the local field count goes
   * to ViewDataBinding unchanged.
   */
  protected EmbaDiscoverItemBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static EmbaDiscoverItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemBannerBinding>inflateInternal(inflater, R.layout.emba_discover_item_banner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached to anything and no parent layout params
   * are applied to it.
   */
  @NonNull
  public static EmbaDiscoverItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemBannerBinding>inflateInternal(inflater, R.layout.emba_discover_item_banner, null, false, component);
  }

  public static EmbaDiscoverItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDiscoverItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmbaDiscoverItemBannerBinding)bind(component, view, R.layout.emba_discover_item_banner);
  }
}
