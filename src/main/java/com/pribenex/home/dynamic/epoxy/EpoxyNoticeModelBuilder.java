/*
 * Declares the chained configuration calls for a notice list model: its data item, several ways to
 * form its id, a span-size override, and bind, unbind and visibility listeners typed to
 * EpoxyNoticeModel_ and EpoxyNotice. Every method returns the builder, so calls can be chained
 * while the model is being built.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.Notice;
import com.pribenex.home.dynamic.models.NoticeResource;
import com.pribenex.home.dynamic.models.PendingItem;

@EpoxyBuildScope
public interface EpoxyNoticeModelBuilder {

    /**
     * Takes a PendingItem that pairs a Notice with its NoticeResource.
     */
    EpoxyNoticeModelBuilder data(PendingItem<Notice, NoticeResource> data);

    /**
     * These overloads give different ways to form the stable id the list uses to match models
     * between rebuilds; forms that take several keys or numbers combine them into a single id.
     */
    EpoxyNoticeModelBuilder id(long id);

    EpoxyNoticeModelBuilder id(Number... ids);

    EpoxyNoticeModelBuilder id(long id1, long id2);

    EpoxyNoticeModelBuilder id(CharSequence key);

    EpoxyNoticeModelBuilder id(CharSequence key1, CharSequence... keys);

    EpoxyNoticeModelBuilder id(CharSequence key, long id);

    EpoxyNoticeModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    EpoxyNoticeModelBuilder onBind(OnModelBoundListener<EpoxyNoticeModel_, EpoxyNotice> onModelBoundListener);

    EpoxyNoticeModelBuilder onUnbind(OnModelUnboundListener<EpoxyNoticeModel_, EpoxyNotice> onModelUnboundListener);

    EpoxyNoticeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyNoticeModel_, EpoxyNotice> onModelVisibilityStateChangedListener);

    EpoxyNoticeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyNoticeModel_, EpoxyNotice> onModelVisibilityChangedListener);
}
