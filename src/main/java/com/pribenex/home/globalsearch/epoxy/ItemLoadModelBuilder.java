/*
 * Declares the chained setter interface for building an Epoxy list model that shows an ItemLoad
 * view. Each method sets one attribute, listener, id or span override and returns the builder, so
 * calls can be strung together. ItemLoadModel_ implements every method and narrows the return type
 * to itself.
 */
package com.pribenex.home.globalsearch.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.paging.PagingState;

@EpoxyBuildScope
public interface ItemLoadModelBuilder {

  /**
   * The only content attribute; ItemLoadModel_ rejects null here, and its addTo throws if this was
   * never called.
   */
  ItemLoadModelBuilder data(PagingState data);

  ItemLoadModelBuilder onBind(
      OnModelBoundListener<ItemLoadModel_, ItemLoad> listener);

  ItemLoadModelBuilder onUnbind(
      OnModelUnboundListener<ItemLoadModel_, ItemLoad> listener);

  ItemLoadModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLoadModel_, ItemLoad> listener);

  ItemLoadModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLoadModel_, ItemLoad> listener);

  ItemLoadModelBuilder id(long id);

  ItemLoadModelBuilder id(long id1, long id2);

  ItemLoadModelBuilder id(CharSequence key);

  ItemLoadModelBuilder id(CharSequence key1, long id2);

  ItemLoadModelBuilder id(CharSequence key1,
      CharSequence... otherKeys);

  ItemLoadModelBuilder id(Number... ids);

  ItemLoadModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
