/*
 * Exposes the views of the triple-picture article item as final fields. These are a title and two
 * further text views, three image views, a card view and two constraint Guidelines. Static inflate
 * and bind methods create or attach the binding for emba_discover_item_triple_pic_article. The
 * component-free overloads fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which call ViewDataBinding's inflateInternal or bind with the layout id. The subclass
 * looks the views up and passes them to the constructor, which stores them once.
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;

public abstract class EmbaDiscoverItemTriplePicArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final ImageView image0;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final CardView images;

  @NonNull
  public final TextView pinned;

  @NonNull
  public final TextView title;

  /**
   * The nine views are passed alphabetically: caption, g1, g2, image0, image1, image2, images,
   * pinned, title. Any caller must match that order.
   */
  protected EmbaDiscoverItemTriplePicArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, Guideline g1, Guideline g2, ImageView image0,
      ImageView image1, ImageView image2, CardView images, TextView pinned, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.g1 = g1;
    this.g2 = g2;
    this.image0 = image0;
    this.image1 = image1;
    this.image2 = image2;
    this.images = images;
    this.pinned = pinned;
    this.title = title;
  }

  @NonNull
  public static EmbaDiscoverItemTriplePicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemTriplePicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is already a child of root.
    return ViewDataBinding.<EmbaDiscoverItemTriplePicArticleBinding>inflateInternal(inflater, R.layout.emba_discover_item_triple_pic_article, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaDiscoverItemTriplePicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemTriplePicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the item has no layout parameters until it is added somewhere.
    return ViewDataBinding.<EmbaDiscoverItemTriplePicArticleBinding>inflateInternal(inflater, R.layout.emba_discover_item_triple_pic_article, null, false, component);
  }

  public static EmbaDiscoverItemTriplePicArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDiscoverItemTriplePicArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind. This relies on view having been inflated from this same
    // layout resource.
    return (EmbaDiscoverItemTriplePicArticleBinding)bind(component, view, R.layout.emba_discover_item_triple_pic_article);
  }
}
