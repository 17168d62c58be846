/*
 * Declares the chained setter interface for building an Epoxy list model that shows an ItemPlan
 * view from a Model.Plan value. Each method sets the data, a bind, unbind or visibility listener,
 * an id or a span override, and returns the builder for chaining. Listener types are bound to
 * ItemPlanModel_ and ItemPlan.
 */
package com.pribenex.home.globalsearch.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.home.globalsearch.Model;

@EpoxyBuildScope
public interface ItemPlanModelBuilder {

  /**
   * The content attribute is the Plan value that the ItemPlan view is given.
   */
  ItemPlanModelBuilder data(Model.Plan data);

  ItemPlanModelBuilder onBind(
      OnModelBoundListener<ItemPlanModel_, ItemPlan> listener);

  ItemPlanModelBuilder onUnbind(
      OnModelUnboundListener<ItemPlanModel_, ItemPlan> listener);

  ItemPlanModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemPlanModel_, ItemPlan> listener);

  ItemPlanModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemPlanModel_, ItemPlan> listener);

  ItemPlanModelBuilder id(long id);

  ItemPlanModelBuilder id(long id1, long id2);

  ItemPlanModelBuilder id(CharSequence key);

  ItemPlanModelBuilder id(CharSequence key1, long id2);

  ItemPlanModelBuilder id(CharSequence key1,
      CharSequence... otherKeys);

  /**
   * Each id overload sets the model's id from the given numbers or keys and returns the builder.
   */
  ItemPlanModelBuilder id(Number... ids);

  ItemPlanModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
