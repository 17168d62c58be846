/*
 * Declares the chainable setters that configure a banner row model before it is added to a
 * controller. Every method returns the builder, so calls can be chained. The id overloads give the
 * row a stable identity for list diffing, and data supplies the PendingItem that the EpoxyBanner
 * view displays. The listener hooks receive both the concrete model and its view. The Epoxy
 * build-scope annotation marks the interface as a Kotlin builder DSL scope.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.Banner;
import com.pribenex.home.dynamic.models.BannerResource;
import com.pribenex.home.dynamic.models.PendingItem;

@EpoxyBuildScope
public interface EpoxyBannerModelBuilder {

    EpoxyBannerModelBuilder id(long id);
    EpoxyBannerModelBuilder id(long id1, long id2);
    EpoxyBannerModelBuilder id(CharSequence key);
    EpoxyBannerModelBuilder id(CharSequence key, long id1);
    EpoxyBannerModelBuilder id(CharSequence key1, CharSequence... key2);
    EpoxyBannerModelBuilder id(Number... key);
    /**
     * Required: the model throws when added to a controller if this was never called.
     */
    EpoxyBannerModelBuilder data(PendingItem<Banner, BannerResource> data);
    EpoxyBannerModelBuilder onBind(OnModelBoundListener<EpoxyBannerModel_, EpoxyBanner> boundListener);
    EpoxyBannerModelBuilder onUnbind(OnModelUnboundListener<EpoxyBannerModel_, EpoxyBanner> unboundListener);
    EpoxyBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyBannerModel_, EpoxyBanner> visibilityChangedListener);
    EpoxyBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyBannerModel_, EpoxyBanner> visibilityStateChangedListener);
    EpoxyBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
