/*
 * Declares the chained setters that configure an ItemSpecialExerciseModel_ row: its
 * Model.SpecialExercise data, several id forms, the bind, unbind and visibility listeners, and a
 * span-size callback. Every method returns the builder, so calls can be chained in one expression.
 */
package com.pribenex.home.globalsearch.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.home.globalsearch.Model;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface ItemSpecialExerciseModelBuilder {
  ItemSpecialExerciseModelBuilder data(Model.SpecialExercise data);

  ItemSpecialExerciseModelBuilder id(long id);

  ItemSpecialExerciseModelBuilder id(long id1, long id2);

  ItemSpecialExerciseModelBuilder id(CharSequence key1);

  ItemSpecialExerciseModelBuilder id(CharSequence key1, long key2);

  ItemSpecialExerciseModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  ItemSpecialExerciseModelBuilder id(Number... ids);

  /**
   * The listener type parameters name ItemSpecialExerciseModel_ and ItemSpecialExercise, so
   * callbacks receive the concrete model and view types without casts.
   */
  ItemSpecialExerciseModelBuilder onBind(OnModelBoundListener<ItemSpecialExerciseModel_, ItemSpecialExercise> onModelBoundListener);

  ItemSpecialExerciseModelBuilder onUnbind(OnModelUnboundListener<ItemSpecialExerciseModel_, ItemSpecialExercise> onModelUnboundListener);

  ItemSpecialExerciseModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemSpecialExerciseModel_, ItemSpecialExercise> onModelVisibilityChangedListener);

  ItemSpecialExerciseModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemSpecialExerciseModel_, ItemSpecialExercise> onModelVisibilityStateChangedListener);

  ItemSpecialExerciseModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
