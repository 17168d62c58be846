/*
 * Declares the chainable setters for a footer row model. Each returns the builder, and the id
 * overloads set the row's identity for diffing. data takes a PendingItem whose type arguments are
 * both Object. The listener hooks receive the EpoxyCommonFooterModel_ and its EpoxyCommonFooter
 * view. The build-scope annotation marks the interface as a Kotlin builder DSL scope.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.home.dynamic.models.PendingItem;

@EpoxyBuildScope
public interface EpoxyCommonFooterModelBuilder {

    EpoxyCommonFooterModelBuilder id(long id);
    EpoxyCommonFooterModelBuilder id(long id1, long id2);
    EpoxyCommonFooterModelBuilder id(CharSequence key);
    EpoxyCommonFooterModelBuilder id(CharSequence key, long id1);
    EpoxyCommonFooterModelBuilder id(CharSequence key1, CharSequence... key2);
    EpoxyCommonFooterModelBuilder id(Number... key);
    /**
     * Both PendingItem type arguments are Object, so the item's contents carry no static type
     * here, unlike the banner builder's.
     */
    EpoxyCommonFooterModelBuilder data(PendingItem<Object, Object> data);
    EpoxyCommonFooterModelBuilder onBind(OnModelBoundListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> boundListener);
    EpoxyCommonFooterModelBuilder onUnbind(OnModelUnboundListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> unboundListener);
    EpoxyCommonFooterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> visibilityChangedListener);
    EpoxyCommonFooterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> visibilityStateChangedListener);
    /**
     * Takes a callback that decides the row's column span in place of the model's own span.
     */
    EpoxyCommonFooterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
