/*
 * Declares the chained setters for a poster item model: several id forms, a span-size override,
 * the PendingItem data and four lifecycle and visibility listeners. Each returns the builder, so
 * calls chain in any order.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.Poster;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.PosterResource;

@SuppressWarnings({"unused", "WeakerAccess"})
@EpoxyBuildScope
public interface EpoxyPosterModelBuilder {
  // Each id overload turns its keys into one model id, from longs, numbers or character sequences.
  EpoxyPosterModelBuilder id(long id);

  EpoxyPosterModelBuilder id(long id1, long id2);

  EpoxyPosterModelBuilder id(CharSequence key);

  EpoxyPosterModelBuilder id(CharSequence key1, CharSequence... keys2);

  EpoxyPosterModelBuilder id(Number... ids);

  EpoxyPosterModelBuilder id(CharSequence key1, long key2);

  EpoxyPosterModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // The data pairs a Poster with a PosterResource inside a PendingItem.
  EpoxyPosterModelBuilder data(PendingItem<Poster, PosterResource> data);

  // The listeners are typed to EpoxyPosterModel_ and its EpoxyPoster view.
  EpoxyPosterModelBuilder onBind(
      OnModelBoundListener<EpoxyPosterModel_, EpoxyPoster> listener);

  EpoxyPosterModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyPosterModel_, EpoxyPoster> listener);

  EpoxyPosterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyPosterModel_, EpoxyPoster> listener);

  EpoxyPosterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyPosterModel_, EpoxyPoster> listener);
}
