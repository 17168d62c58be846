/*
 * Declares the chainable setters for a single-course grid model. Each method sets one value or
 * listener and returns the builder, so calls can be chained inside a model-building scope. The id
 * overloads set the model's identity, and data takes a PendingItem that pairs a Course with its
 * SingleCourseResource. The four listener hooks pass both the model and its EpoxyCourseSingleGrid
 * view.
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
 * A builder interface for generating a model with a builder style API.
 */
@EpoxyBuildScope
public interface EpoxyCourseSingleGridModelBuilder {
    EpoxyCourseSingleGridModelBuilder id(long id);

    EpoxyCourseSingleGridModelBuilder id(long id1, long id2);

    EpoxyCourseSingleGridModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    EpoxyCourseSingleGridModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    EpoxyCourseSingleGridModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
                                  @androidx.annotation.Nullable CharSequence... keys);

    /**
     * Several numbers are combined into one id, so a row can be keyed by more than one value.
     */
    EpoxyCourseSingleGridModelBuilder id(@androidx.annotation.Nullable Number... ids);

    EpoxyCourseSingleGridModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Unlike the id and span setters, this parameter has no Nullable annotation.
     */
    EpoxyCourseSingleGridModelBuilder data(
            PendingItem<Course, SingleCourseResource> data);

    /**
     * The listener receives the concrete model and view types, so callbacks need no casts.
     */
    EpoxyCourseSingleGridModelBuilder onBind(
            OnModelBoundListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> listener);

    EpoxyCourseSingleGridModelBuilder onUnbind(
            OnModelUnboundListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> listener);

    EpoxyCourseSingleGridModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> listener);

    EpoxyCourseSingleGridModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> listener);
}
