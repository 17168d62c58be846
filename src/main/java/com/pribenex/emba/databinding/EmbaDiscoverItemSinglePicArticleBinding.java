/*
 * Exposes the five views of the single-picture article item, a rounded image and four text views,
 * as final fields. It also gives factories to inflate emba_discover_item_single_pic_article or
 * bind to an existing root. The inflate and bind overloads without a component argument look up
 * the default binding component and delegate to the deprecated overloads. Those overloads call
 * ViewDataBinding with the layout resource. The fields are filled once through the constructor by
 * the subclass after it has looked the views up by id.
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.emba.R;

public abstract class EmbaDiscoverItemSinglePicArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView pinned;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The arguments arrive in alphabetical field order: caption, image, pinned, subtitle, title. The
   * subclass must keep to that order when casting its slots.
   */
  protected EmbaDiscoverItemSinglePicArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, RoundedImageView image, TextView pinned,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.image = image;
    this.pinned = pinned;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static EmbaDiscoverItemSinglePicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemSinglePicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the item its parent's layout parameters
    // without adding it.
    return ViewDataBinding.<EmbaDiscoverItemSinglePicArticleBinding>inflateInternal(inflater, R.layout.emba_discover_item_single_pic_article, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaDiscoverItemSinglePicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemSinglePicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller attaches the returned root itself.
    return ViewDataBinding.<EmbaDiscoverItemSinglePicArticleBinding>inflateInternal(inflater, R.layout.emba_discover_item_single_pic_article, null, false, component);
  }

  public static EmbaDiscoverItemSinglePicArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDiscoverItemSinglePicArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives this layout's resource so it can check that the view belongs to it.
    // The cast then narrows the result to this type.
    return (EmbaDiscoverItemSinglePicArticleBinding)bind(component, view, R.layout.emba_discover_item_single_pic_article);
  }
}
