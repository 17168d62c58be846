/*
 * Declares the chainable setters for a course list entry: optional bind, unbind and visibility
 * listeners, the Course data, an id built from numbers or text keys, and a span-size callback.
 * Every setter returns the builder, so calls can be chained.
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
public interface ItemCourseModelBuilder {

    ItemCourseModelBuilder onBind(OnModelBoundListener<ItemCourseModel_, ItemCourse> listener);

    ItemCourseModelBuilder onUnbind(OnModelUnboundListener<ItemCourseModel_, ItemCourse> listener);

    ItemCourseModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemCourseModel_, ItemCourse> listener);

    ItemCourseModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemCourseModel_, ItemCourse> listener);

    ItemCourseModelBuilder data(Model.Course data);

    /**
     * Each id overload turns longs, numbers or text keys into the single id that identifies the
     * model in the list.
     */
    ItemCourseModelBuilder id(long id);

    ItemCourseModelBuilder id(long id1, long id2);

    ItemCourseModelBuilder id(CharSequence key);

    ItemCourseModelBuilder id(CharSequence key1, long id2);

    ItemCourseModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemCourseModelBuilder id(Number... ids);

    ItemCourseModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
