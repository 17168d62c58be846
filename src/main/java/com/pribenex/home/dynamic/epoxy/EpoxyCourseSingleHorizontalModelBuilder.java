/*
 * Declares chainable setters for configuring a horizontal single-course Epoxy model: ids, the
 * course data, the four bind and visibility listeners, and a span-size override. Each method
 * returns the builder type, so the calls can be chained.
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
 * A ModelBuilder to make building Epoxy models easier.
 */
@EpoxyBuildScope
public interface EpoxyCourseSingleHorizontalModelBuilder {
  /**
   * The id overloads take a single number, pairs, strings or varargs.
   */
  EpoxyCourseSingleHorizontalModelBuilder id(long id);

  EpoxyCourseSingleHorizontalModelBuilder id(long id1, long id2);

  EpoxyCourseSingleHorizontalModelBuilder id(CharSequence key);

  EpoxyCourseSingleHorizontalModelBuilder id(CharSequence key, long id);

  EpoxyCourseSingleHorizontalModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EpoxyCourseSingleHorizontalModelBuilder id(Number... ids);

  /**
   * Sets the one PendingItem of course and resource that the model shows.
   */
  EpoxyCourseSingleHorizontalModelBuilder data(
      PendingItem<Course, SingleCourseResource> data);

  /**
   * Listeners are typed to the horizontal model and view, so callbacks receive those exact types.
   */
  EpoxyCourseSingleHorizontalModelBuilder onBind(
      OnModelBoundListener<EpoxyCourseSingleHorizontalModel_, EpoxyCourseSingleHorizontal> listener);

  EpoxyCourseSingleHorizontalModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyCourseSingleHorizontalModel_, EpoxyCourseSingleHorizontal> listener);

  EpoxyCourseSingleHorizontalModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyCourseSingleHorizontalModel_, EpoxyCourseSingleHorizontal> listener);

  EpoxyCourseSingleHorizontalModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyCourseSingleHorizontalModel_, EpoxyCourseSingleHorizontal> listener);

  /**
   * Passes a callback that decides the item's span size.
   */
  EpoxyCourseSingleHorizontalModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
