/*
 * Declares the chained setters a DSL uses to configure a single-picture article model. These cover
 * the ids, span size override, bind/unbind and visibility listeners, and the article data. Each
 * setter returns the builder so calls can be chained. The EpoxyBuildScope annotation keeps nested
 * builder lambdas from reaching setters of an outer builder.
 */
package com.pribenex.emba.discover.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemSinglePicArticleModelBuilder {

  ItemSinglePicArticleModelBuilder id(long id);

  ItemSinglePicArticleModelBuilder id(long id, long id2);

  ItemSinglePicArticleModelBuilder id(CharSequence key);

  ItemSinglePicArticleModelBuilder id(CharSequence key, long id);

  ItemSinglePicArticleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Accepts any number of numeric parts, which together form one id.
   */
  ItemSinglePicArticleModelBuilder id(Number... arg0);

  ItemSinglePicArticleModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0);

  ItemSinglePicArticleModelBuilder onBind(
      OnModelBoundListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> arg0);

  ItemSinglePicArticleModelBuilder onUnbind(
      OnModelUnboundListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> arg0);

  ItemSinglePicArticleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> arg0);

  ItemSinglePicArticleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> arg0);

  /**
   * Sets the single-picture article shown by the model's view.
   */
  ItemSinglePicArticleModelBuilder data(DiscoverModel.SinglePicArticle data);
}
