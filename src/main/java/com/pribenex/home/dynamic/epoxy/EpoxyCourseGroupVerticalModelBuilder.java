/*
 * Declares the chainable setters for building an `EpoxyCourseGroupVerticalModel_`, each returning
 * the builder so calls can be strung together. They cover identity, span sizing, the bind, unbind
 * and visibility listeners, the course-group data and the header flag.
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

/**
 * A builder interface to generate {@link EpoxyCourseGroupVerticalModel_} instances.
 */
@EpoxyBuildScope
public interface EpoxyCourseGroupVerticalModelBuilder {
  /**
   * The `id` overloads give the model a stable identity from numbers, strings or mixes of both.
   */
  EpoxyCourseGroupVerticalModelBuilder id(long id);

  EpoxyCourseGroupVerticalModelBuilder id(Number... ids);

  EpoxyCourseGroupVerticalModelBuilder id(long id1, long id2);

  EpoxyCourseGroupVerticalModelBuilder id(CharSequence key);

  EpoxyCourseGroupVerticalModelBuilder id(CharSequence key1, CharSequence... key2);

  EpoxyCourseGroupVerticalModelBuilder id(CharSequence key, long id);

  EpoxyCourseGroupVerticalModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EpoxyCourseGroupVerticalModelBuilder onBind(OnModelBoundListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> listener);

  EpoxyCourseGroupVerticalModelBuilder onUnbind(OnModelUnboundListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> listener);

  EpoxyCourseGroupVerticalModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> listener);

  /**
   * The listener types are tied to the vertical model and view types, so a horizontal listener
   * does not fit.
   */
  EpoxyCourseGroupVerticalModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> listener);

  /**
   * The data pairs a `CourseGroup` with a `CourseGroupResource` inside a `PendingItem`.
   */
  EpoxyCourseGroupVerticalModelBuilder data(PendingItem<CourseGroup, CourseGroupResource> data);

  EpoxyCourseGroupVerticalModelBuilder headerVisible(boolean headerVisible);
}
