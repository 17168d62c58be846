/*
 * Lists the chainable setters for building an EpoxyPlanHeaderModel_ that displays a
 * PendingItem<PlanGroup, PlanGroupResource> in an EpoxyPlanHeader view. Every method returns the
 * builder so calls can be chained.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.PlanGroup;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.PlanGroupResource;

@EpoxyBuildScope
public interface EpoxyPlanHeaderModelBuilder {
  /**
   * The id overloads accept a number, numbers, two longs or text keys.
   */
  EpoxyPlanHeaderModelBuilder id(long id);

  EpoxyPlanHeaderModelBuilder id(Number... ids);

  EpoxyPlanHeaderModelBuilder id(long id1, long id2);

  EpoxyPlanHeaderModelBuilder id(CharSequence key);

  EpoxyPlanHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EpoxyPlanHeaderModelBuilder id(CharSequence key, long id);

  /**
   * The item the header displays.
   */
  EpoxyPlanHeaderModelBuilder data(PendingItem<PlanGroup, PlanGroupResource> data);

  /**
   * The four listener setters take callbacks typed to the concrete model and view, so callbacks
   * receive EpoxyPlanHeaderModel_ and EpoxyPlanHeader directly without casts.
   */
  EpoxyPlanHeaderModelBuilder onBind(
      OnModelBoundListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> listener);

  EpoxyPlanHeaderModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> listener);

  EpoxyPlanHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> listener);

  EpoxyPlanHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> listener);

  EpoxyPlanHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
