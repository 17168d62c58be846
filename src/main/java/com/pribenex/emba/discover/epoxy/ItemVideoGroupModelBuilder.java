/*
 * Declares the chained setters for a list row that shows a DiscoverModel.VideoGroup in an
 * ItemVideoGroup view, each returning the builder so calls can be strung together.
 * @EpoxyBuildScope marks it as a scope for Epoxy's Kotlin model-building DSL.
 */
package com.pribenex.emba.discover.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemVideoGroupModelBuilder {

  /**
   * Six id overloads take numbers, strings or mixes of them, so one builder call can key a row.
   */
  ItemVideoGroupModelBuilder id(long id);

  ItemVideoGroupModelBuilder id(long id1, long id2);

  ItemVideoGroupModelBuilder id(CharSequence key);

  ItemVideoGroupModelBuilder id(CharSequence key1, CharSequence... key2s);

  ItemVideoGroupModelBuilder id(CharSequence key, long id);

  ItemVideoGroupModelBuilder id(Number... ids);

  ItemVideoGroupModelBuilder onBind(
      OnModelBoundListener<ItemVideoGroupModel_, ItemVideoGroup> listener);

  ItemVideoGroupModelBuilder onUnbind(
      OnModelUnboundListener<ItemVideoGroupModel_, ItemVideoGroup> listener);

  ItemVideoGroupModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemVideoGroupModel_, ItemVideoGroup> listener);

  ItemVideoGroupModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemVideoGroupModel_, ItemVideoGroup> listener);

  /**
   * Sets the video group the row displays.
   */
  ItemVideoGroupModelBuilder data(DiscoverModel.VideoGroup data);

  ItemVideoGroupModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
