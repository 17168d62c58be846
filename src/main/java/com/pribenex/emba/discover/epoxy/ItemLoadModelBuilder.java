/*
 * Declares the chainable setters for configuring a model that displays an ItemLoad from a
 * PagingState. Each setter returns the builder, so the value, id and listeners can be set in one
 * expression before the model is added.
 */
package com.pribenex.emba.discover.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.paging.PagingState;

/**
 * Builder for a {@link com.airbnb.epoxy.EpoxyModel} that represents and manages an instance of
 * {@link ItemLoad}.
 *
 */
@EpoxyBuildScope
public interface ItemLoadModelBuilder {
  /**
   * Sets the paging state the ItemLoad view is bound with.
   */
  ItemLoadModelBuilder data(PagingState data);

  ItemLoadModelBuilder id(long id);

  ItemLoadModelBuilder id(long id1, long id2);

  ItemLoadModelBuilder id(CharSequence id);

  ItemLoadModelBuilder id(CharSequence id1, long id2);

  ItemLoadModelBuilder id(CharSequence id1, CharSequence... ids);

  ItemLoadModelBuilder id(Number... ids);

  /**
   * Bind, unbind and visibility listeners receive the concrete model type and the ItemLoad view.
   */
  ItemLoadModelBuilder onBind(
      OnModelBoundListener<ItemLoadModel_, ItemLoad> listener);

  ItemLoadModelBuilder onUnbind(
      OnModelUnboundListener<ItemLoadModel_, ItemLoad> listener);

  ItemLoadModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLoadModel_, ItemLoad> listener);

  ItemLoadModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLoadModel_, ItemLoad> listener);

  /**
   * Lets a grid give this row a span other than the default.
   */
  ItemLoadModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
