/*
 * Gives typed access to the emba_discover_item_only_pic_article layout, whose one exposed view is
 * a RoundedImageView named cover. Every inflate overload finishes in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that was already
 * inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.emba.R;

public abstract class EmbaDiscoverItemOnlyPicArticleBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  /**
   * The subclass passes cover as it is found in the inflated tree. The field is final, so it
   * cannot be replaced after construction.
   */
  protected EmbaDiscoverItemOnlyPicArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  @NonNull
  public static EmbaDiscoverItemOnlyPicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemOnlyPicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemOnlyPicArticleBinding>inflateInternal(inflater, R.layout.emba_discover_item_only_pic_article, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and a false attach flag, so the caller must attach the returned root.
   */
  @NonNull
  public static EmbaDiscoverItemOnlyPicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemOnlyPicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemOnlyPicArticleBinding>inflateInternal(inflater, R.layout.emba_discover_item_only_pic_article, null, false, component);
  }

  public static EmbaDiscoverItemOnlyPicArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The one-argument bind routes here with the default component.
   */
  @Deprecated
  public static EmbaDiscoverItemOnlyPicArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaDiscoverItemOnlyPicArticleBinding)bind(component, view, R.layout.emba_discover_item_only_pic_article);
  }
}
