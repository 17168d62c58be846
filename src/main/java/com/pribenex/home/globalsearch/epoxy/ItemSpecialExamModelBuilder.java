package com.pribenex.home.globalsearch.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.home.globalsearch.Model;

/**
 * A builder interface with the attributes of {@link ItemSpecialExam}.
 * <p>
 * This interface is implemented by {@link ItemSpecialExamModel_}.
 */
@EpoxyBuildScope
public interface ItemSpecialExamModelBuilder {

    /**
     * Every setter returns this builder so calls can be chained. data is this builder's only
     * content attribute.
     */
    ItemSpecialExamModelBuilder data(Model.SpecialExam data);

    /**
     * These overloads build the model's id from longs, numbers or strings. The id should stay
     * stable across builds so the controller can match models.
     */
    ItemSpecialExamModelBuilder id(long id);

    ItemSpecialExamModelBuilder id(long id1, long id2);

    ItemSpecialExamModelBuilder id(CharSequence key);

    ItemSpecialExamModelBuilder id(CharSequence key, long id);

    ItemSpecialExamModelBuilder id(CharSequence key1, CharSequence... keys2);

    ItemSpecialExamModelBuilder id(Number... ids);

    /**
     * Set a callback to be invoked when an epoxy model is bound.
     */
    ItemSpecialExamModelBuilder onBind(OnModelBoundListener<ItemSpecialExamModel_, ItemSpecialExam> listener);

    /**
     * Set a callback to be invoked when an epoxy model view is unbound.
     */
    ItemSpecialExamModelBuilder onUnbind(OnModelUnboundListener<ItemSpecialExamModel_, ItemSpecialExam> listener);

    /**
     * Set a callback to be invoked when the visibility state of an epoxy model view is changed.
     */
    ItemSpecialExamModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemSpecialExamModel_, ItemSpecialExam> listener);

    /**
     * Set a callback to be invoked when an epoxy model view's visibility changes.
     */
    ItemSpecialExamModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemSpecialExamModel_, ItemSpecialExam> listener);

    /**
     * Set a callback to override the span size lookup for this model.
     */
    ItemSpecialExamModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

}
