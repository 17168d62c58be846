/*
 * Chainable setters for the horizontal course-group model: six id forms, a span override,
 * PendingItem<CourseGroup, CourseGroupResource> data, a header visibility flag and four listener
 * hooks, each returning the builder so calls can be chained. The @EpoxyBuildScope annotation
 * scopes these calls when the builder is used from a Kotlin model-building block.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.CourseGroup;
import com.pribenex.home.dynamic.models.CourseGroupResource;
import com.pribenex.home.dynamic.models.PendingItem;

@EpoxyBuildScope
public interface EpoxyCourseGroupHorizontalModelBuilder {

  EpoxyCourseGroupHorizontalModelBuilder id(long id);

  EpoxyCourseGroupHorizontalModelBuilder id(long id1, long id2);

  EpoxyCourseGroupHorizontalModelBuilder id(CharSequence key);

  EpoxyCourseGroupHorizontalModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  EpoxyCourseGroupHorizontalModelBuilder id(CharSequence key, long id);

  EpoxyCourseGroupHorizontalModelBuilder id(Number... ids);

  EpoxyCourseGroupHorizontalModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a course group paired with its resource type, unlike the footer model, whose data is
   * PendingItem<Object, Object>.
   */
  EpoxyCourseGroupHorizontalModelBuilder data(
      PendingItem<CourseGroup, CourseGroupResource> data);

  /**
   * A plain boolean with no default shown here.
   */
  EpoxyCourseGroupHorizontalModelBuilder headerVisible(boolean headerVisible);

  EpoxyCourseGroupHorizontalModelBuilder onBind(
      OnModelBoundListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> listener);

  EpoxyCourseGroupHorizontalModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> listener);

  EpoxyCourseGroupHorizontalModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> listener);

  EpoxyCourseGroupHorizontalModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> listener);
}
