/*
 * Declares the binding for the poster layout, which exposes a single Banner view. The static
 * inflate and bind helpers create it from home_dynamic_poster. The shorter overloads fill in
 * DataBindingUtil's default component, and the longer ones forward it to ViewDataBinding.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.viewpage2banner.Banner;
import com.pribenex.home.R;

public abstract class HomeDynamicPosterBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * The banner is fixed at construction. _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected HomeDynamicPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static HomeDynamicPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_dynamic_poster and returns the binding that ViewDataBinding creates for that
    // layout id.
    return ViewDataBinding.<HomeDynamicPosterBinding>inflateInternal(inflater, R.layout.home_dynamic_poster, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<HomeDynamicPosterBinding>inflateInternal(inflater, R.layout.home_dynamic_poster, null, false, component);
  }

  public static HomeDynamicPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from home_dynamic_poster; the result is cast to this type.
    return (HomeDynamicPosterBinding)bind(component, view, R.layout.home_dynamic_poster);
  }
}
