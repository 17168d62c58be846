/*
 * Declares the chained setters a controller uses to configure an EpoxyPlanSingleModel_ row. They
 * cover ids, bind, unbind and visibility listeners, the PendingItem of Plan and SinglePlanResource
 * to show, and a span size override. Each returns the builder so calls can be chained inside
 * Epoxy's build scope.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.Plan;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.SinglePlanResource;

@EpoxyBuildScope
public interface EpoxyPlanSingleModelBuilder {

    EpoxyPlanSingleModelBuilder id(long id);

    EpoxyPlanSingleModelBuilder id(Number... ids);

    EpoxyPlanSingleModelBuilder id(long id1, long id2);

    EpoxyPlanSingleModelBuilder id(CharSequence key);

    /**
     * Combines the first key and any further keys into one id for the row.
     */
    EpoxyPlanSingleModelBuilder id(CharSequence key1, CharSequence... keys);

    EpoxyPlanSingleModelBuilder id(CharSequence key, long id);

    EpoxyPlanSingleModelBuilder onBind(
            OnModelBoundListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> onModelBoundListener);

    EpoxyPlanSingleModelBuilder onUnbind(
            OnModelUnboundListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> onModelUnboundListener);

    EpoxyPlanSingleModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> onModelVisibilityStateChangedListener);

    EpoxyPlanSingleModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> onModelVisibilityChangedListener);

    EpoxyPlanSingleModelBuilder data(PendingItem<Plan, SinglePlanResource> data);

    /**
     * Lets a callback decide the row's span count in a grid layout.
     */
    EpoxyPlanSingleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
