/*
 * Declares the chainable setters for a triple-picture article row: ids, span override, required
 * data, and bind, unbind and visibility listeners. Every method returns the builder so calls can
 * chain. The listener types name ItemTriplePicArticleModel_ and ItemTriplePicArticle, so callbacks
 * receive that model and view.
 */
package com.pribenex.emba.discover.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemTriplePicArticleModelBuilder {
  ItemTriplePicArticleModelBuilder id(long id);

  ItemTriplePicArticleModelBuilder id(long id, long id1);

  ItemTriplePicArticleModelBuilder id(CharSequence key);

  ItemTriplePicArticleModelBuilder id(CharSequence key, long id);

  /**
   * Takes one required key followed by any number of extra keys.
   */
  ItemTriplePicArticleModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  ItemTriplePicArticleModelBuilder id(Number... ids);

  ItemTriplePicArticleModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a DiscoverModel.TriplePicArticle, the single content value this row displays.
   */
  ItemTriplePicArticleModelBuilder data(DiscoverModel.TriplePicArticle data);

  ItemTriplePicArticleModelBuilder onBind(
      OnModelBoundListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> listener);

  ItemTriplePicArticleModelBuilder onUnbind(
      OnModelUnboundListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> listener);

  ItemTriplePicArticleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> listener);

  ItemTriplePicArticleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> listener);
}
