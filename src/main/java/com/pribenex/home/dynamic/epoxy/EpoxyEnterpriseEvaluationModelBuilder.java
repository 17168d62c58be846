/*
 * Declares the chainable setters used to describe an EpoxyEnterpriseEvaluationModel_ item: its
 * data, id, span override and four lifecycle listeners, each returning the builder so calls can be
 * chained.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.EnterpriseEvaluation;
import com.pribenex.home.dynamic.models.EnterpriseEvaluationResource;
import com.pribenex.home.dynamic.models.PendingItem;

@EpoxyBuildScope
public interface EpoxyEnterpriseEvaluationModelBuilder {
  /**
   * Takes the item's content as one PendingItem typed over EnterpriseEvaluation and
   * EnterpriseEvaluationResource.
   */
  EpoxyEnterpriseEvaluationModelBuilder data(
      PendingItem<EnterpriseEvaluation, EnterpriseEvaluationResource> pendingItem);

  EpoxyEnterpriseEvaluationModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Each id overload returns the builder; overloads that take several values combine them into one
   * id.
   */
  EpoxyEnterpriseEvaluationModelBuilder id(long id);

  EpoxyEnterpriseEvaluationModelBuilder id(long id1, long id2);

  EpoxyEnterpriseEvaluationModelBuilder id(CharSequence key);

  EpoxyEnterpriseEvaluationModelBuilder id(CharSequence key1, CharSequence... key2);

  EpoxyEnterpriseEvaluationModelBuilder id(CharSequence key, long id);

  EpoxyEnterpriseEvaluationModelBuilder id(Number... ids);

  /**
   * Listeners are typed with the model and its EpoxyEnterpriseEvaluation view, so callbacks get
   * both without casting.
   */
  EpoxyEnterpriseEvaluationModelBuilder onBind(
      OnModelBoundListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> listener);

  EpoxyEnterpriseEvaluationModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> listener);

  EpoxyEnterpriseEvaluationModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> listener);

  EpoxyEnterpriseEvaluationModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> listener);
}
