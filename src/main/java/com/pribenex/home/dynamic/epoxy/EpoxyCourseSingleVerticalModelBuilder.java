/*
 * Declares the chained setters for the single-course vertical model. They cover its required data
 * item, its id overloads, the bind, unbind and visibility listeners, and the span override. Every
 * method returns the builder itself, so calls can be strung together when models are added to a
 * controller.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.Course;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.SingleCourseResource;

/**
 * Generated file. Do not modify!
 */
@EpoxyBuildScope
public interface EpoxyCourseSingleVerticalModelBuilder {
  /**
   * Takes the same PendingItem<Course, SingleCourseResource> type that the horizontal model uses.
   */
  EpoxyCourseSingleVerticalModelBuilder data(PendingItem<Course, SingleCourseResource> data);

  /**
   * These overloads all set the model's id from different key forms, whether numbers, text or a
   * mix of both.
   */
  EpoxyCourseSingleVerticalModelBuilder id(long id);

  EpoxyCourseSingleVerticalModelBuilder id(long id1, long id2);

  EpoxyCourseSingleVerticalModelBuilder id(CharSequence key);

  EpoxyCourseSingleVerticalModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EpoxyCourseSingleVerticalModelBuilder id(CharSequence key1, long id2);

  EpoxyCourseSingleVerticalModelBuilder id(Number... ids);

  /**
   * The listener types name the vertical model and view, so callbacks receive them without casts.
   */
  EpoxyCourseSingleVerticalModelBuilder onBind(
      OnModelBoundListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> listener);

  EpoxyCourseSingleVerticalModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> listener);

  EpoxyCourseSingleVerticalModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> listener);

  EpoxyCourseSingleVerticalModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> listener);

  /**
   * Lets the caller decide how many grid spans the item takes.
   */
  EpoxyCourseSingleVerticalModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback override);
}
