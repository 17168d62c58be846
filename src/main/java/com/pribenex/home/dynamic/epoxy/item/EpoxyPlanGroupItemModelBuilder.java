/*
 * Declares the chainable setters for a list item model that shows one SinglePlanContent with an
 * optional divider. Each method returns the builder, so calls can be strung together.
 * EpoxyPlanGroupItemModel_ implements it.
 */
package com.pribenex.home.dynamic.epoxy.item;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.home.dynamic.models.SinglePlanContent;

@EpoxyBuildScope
public interface EpoxyPlanGroupItemModelBuilder {

    EpoxyPlanGroupItemModelBuilder onBind(OnModelBoundListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> listener);

    EpoxyPlanGroupItemModelBuilder onUnbind(OnModelUnboundListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> listener);

    EpoxyPlanGroupItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> listener);

    EpoxyPlanGroupItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> listener);

    EpoxyPlanGroupItemModelBuilder dividerVisible(boolean dividerVisible);

    /**
     * The implementing model rejects null here, and it must have this value before it can be added
     * to a controller.
     */
    EpoxyPlanGroupItemModelBuilder data(SinglePlanContent data);

    /**
     * Each id overload sets the model's identity, which Epoxy uses to match items across updates.
     */
    EpoxyPlanGroupItemModelBuilder id(long id);

    EpoxyPlanGroupItemModelBuilder id(long id1, long id2);

    EpoxyPlanGroupItemModelBuilder id(CharSequence key);

    EpoxyPlanGroupItemModelBuilder id(CharSequence key, long id);

    EpoxyPlanGroupItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    EpoxyPlanGroupItemModelBuilder id(Number... ids);

    /**
     * Passing a callback here lets the caller choose the span width instead of the model's
     * default.
     */
    EpoxyPlanGroupItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
