/*
 * Declares the chained setters a controller uses to configure an ItemOnlyPicArticle row: identity
 * through the id overloads, the DiscoverModel.FullPicArticle content, bind and visibility
 * listeners, and span sizing. Each setter returns the builder, so calls can be chained inside a
 * build block marked by EpoxyBuildScope.
 */
package com.pribenex.emba.discover.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemOnlyPicArticleModelBuilder {
  /**
   * The id overloads turn a number, several numbers, or string keys into the model's identity,
   * which is used to match rows across updates.
   */
  ItemOnlyPicArticleModelBuilder id(long id);

  ItemOnlyPicArticleModelBuilder id(Number... ids);

  ItemOnlyPicArticleModelBuilder id(long id1, long id2);

  ItemOnlyPicArticleModelBuilder id(CharSequence key);

  ItemOnlyPicArticleModelBuilder id(CharSequence key1, CharSequence... key2Args);

  ItemOnlyPicArticleModelBuilder id(CharSequence key, long id);

  ItemOnlyPicArticleModelBuilder data(DiscoverModel.FullPicArticle data);

  ItemOnlyPicArticleModelBuilder onBind(
      OnModelBoundListener<ItemOnlyPicArticleModel_, ItemOnlyPicArticle> listener);

  ItemOnlyPicArticleModelBuilder onUnbind(
      OnModelUnboundListener<ItemOnlyPicArticleModel_, ItemOnlyPicArticle> listener);

  ItemOnlyPicArticleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemOnlyPicArticleModel_, ItemOnlyPicArticle> listener);

  ItemOnlyPicArticleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemOnlyPicArticleModel_, ItemOnlyPicArticle> listener);

  /**
   * Lets the caller choose the row's span count in a grid instead of the model's default.
   */
  ItemOnlyPicArticleModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
