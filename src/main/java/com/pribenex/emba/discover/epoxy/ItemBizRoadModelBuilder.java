/*
 * Declares the chainable setters for configuring a model that displays an ItemBizRoad. Every
 * method returns the builder itself, so calls such as data(...).onRefreshSuggest(...).id(...) can
 * be strung together before the model is added to a controller.
 */
package com.pribenex.emba.discover.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for a {@link com.airbnb.epoxy.EpoxyModel} that represents and manages an instance of
 * {@link ItemBizRoad}.
 *
 */
@EpoxyBuildScope
public interface ItemBizRoadModelBuilder {
  /**
   * Required: the implementing model rejects null here and refuses to be added to a controller
   * until this has been called.
   */
  ItemBizRoadModelBuilder data(DiscoverModel.BizRoadGroup data);

  /**
   * Optional callback handed to the view; if it is never set it stays null.
   */
  ItemBizRoadModelBuilder onRefreshSuggest(Function0<Unit> onRefreshSuggest);

  ItemBizRoadModelBuilder id(long id);

  ItemBizRoadModelBuilder id(long id1, long id2);

  ItemBizRoadModelBuilder id(CharSequence id);

  ItemBizRoadModelBuilder id(CharSequence id1, long id2);

  /**
   * Combines several keys into one id for the model.
   */
  ItemBizRoadModelBuilder id(CharSequence id1, CharSequence... ids);

  ItemBizRoadModelBuilder id(Number... ids);

  ItemBizRoadModelBuilder onBind(
      OnModelBoundListener<ItemBizRoadModel_, ItemBizRoad> listener);

  ItemBizRoadModelBuilder onUnbind(
      OnModelUnboundListener<ItemBizRoadModel_, ItemBizRoad> listener);

  ItemBizRoadModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBizRoadModel_, ItemBizRoad> listener);

  ItemBizRoadModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBizRoadModel_, ItemBizRoad> listener);

  ItemBizRoadModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
