/*
 * Gives typed access to the bannerImg RoundedImageView of the view_item_banner layout and creates
 * that layout or wraps an existing one. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.view_item_banner, and bind ends in
 * ViewDataBinding.bind with the same id. The single view field is set in the constructor and never
 * reassigned.
 */
package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;
import com.pribenex.base.player.view.roundimg.RoundedImageView;

public abstract class ViewItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bannerImg;

  /**
   * A subclass supplies the RoundedImageView already found in the hierarchy; this class only
   * stores it.
   */
  protected ViewItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
  }

  @NonNull
  public static ViewItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemBannerBinding>inflateInternal(inflater, R.layout.view_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the one-argument call below, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must attach the returned root to a
    // parent.
    return ViewDataBinding.<ViewItemBannerBinding>inflateInternal(inflater, R.layout.view_item_banner, null, false, component);
  }

  public static ViewItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from view_item_banner.
    return (ViewItemBannerBinding)bind(component, view, R.layout.view_item_banner);
  }
}
