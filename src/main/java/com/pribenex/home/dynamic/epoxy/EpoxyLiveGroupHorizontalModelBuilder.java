/*
 * Declares the chainable setters for building an EpoxyLiveGroupHorizontal list model: its
 * PendingItem data, a header visibility flag, several id overloads, bind, unbind and visibility
 * listeners, and a span size override. Every method returns the builder, so calls can be chained
 * in one expression.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.LivingGroup;
import com.pribenex.home.dynamic.models.LiveGroupResource;
import com.pribenex.home.dynamic.models.PendingItem;

/**
 * Builder interface for {@link EpoxyLiveGroupHorizontalModel_}.
 */
@EpoxyBuildScope
public interface EpoxyLiveGroupHorizontalModelBuilder {
  /**
   * Takes the PendingItem pairing a LivingGroup with its LiveGroupResource that the row will
   * display.
   */
  EpoxyLiveGroupHorizontalModelBuilder data(
      PendingItem<LivingGroup, LiveGroupResource> data);

  EpoxyLiveGroupHorizontalModelBuilder headerVisible(boolean headerVisible);

  EpoxyLiveGroupHorizontalModelBuilder id(long id);

  EpoxyLiveGroupHorizontalModelBuilder id(long id0, long id1);

  EpoxyLiveGroupHorizontalModelBuilder id(CharSequence key);

  EpoxyLiveGroupHorizontalModelBuilder id(CharSequence key, long id);

  /**
   * Combines the first key with any further keys into a single model id.
   */
  EpoxyLiveGroupHorizontalModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EpoxyLiveGroupHorizontalModelBuilder id(Number... keys);

  EpoxyLiveGroupHorizontalModelBuilder onBind(
      OnModelBoundListener<EpoxyLiveGroupHorizontalModel_, EpoxyLiveGroupHorizontal> listener);

  EpoxyLiveGroupHorizontalModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyLiveGroupHorizontalModel_, EpoxyLiveGroupHorizontal> listener);

  EpoxyLiveGroupHorizontalModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyLiveGroupHorizontalModel_, EpoxyLiveGroupHorizontal> listener);

  EpoxyLiveGroupHorizontalModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyLiveGroupHorizontalModel_, EpoxyLiveGroupHorizontal> listener);

  /**
   * Lets the caller set the span size through a callback instead of relying on the model's
   * default.
   */
  EpoxyLiveGroupHorizontalModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
