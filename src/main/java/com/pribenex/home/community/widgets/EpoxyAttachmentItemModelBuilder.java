/*
 * Declares the chained setters used to configure an attachment item model: its id, its Attachment
 * data, its preview and remove callbacks, and Epoxy lifecycle listeners. Every method returns the
 * builder, so calls chain in any order before the model is added.
 */
package com.pribenex.home.community.widgets;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate the necessary functions to build EpoxyAttachmentItemModel.
 *
 * @see EpoxyAttachmentItemModel
 */
@EpoxyBuildScope
public interface EpoxyAttachmentItemModelBuilder {

    /**
     * Epoxy folds each id overload's arguments into one long model id. It uses that id to diff
     * models between builds, so ids must be unique within a list.
     */
    EpoxyAttachmentItemModelBuilder id(long id);

    EpoxyAttachmentItemModelBuilder id(long id1, long id2);

    EpoxyAttachmentItemModelBuilder id(CharSequence key);

    EpoxyAttachmentItemModelBuilder id(CharSequence key1, long id1);

    EpoxyAttachmentItemModelBuilder id(CharSequence key, CharSequence... idArgs);

    EpoxyAttachmentItemModelBuilder id(Number... ids);

    EpoxyAttachmentItemModelBuilder data(Attachment data);

    /**
     * The preview callback receives the Attachment. The remove callback takes no argument, so the
     * caller's lambda must capture which attachment to remove.
     */
    EpoxyAttachmentItemModelBuilder onPreviewClickedCallback(Function1<? super Attachment, Unit> onPreviewClickedCallback);

    EpoxyAttachmentItemModelBuilder onRemoveClickedCallback(Function0<Unit> onRemoveClickedCallback);

    /**
     * The bound and unbound listeners receive the concrete model and the EpoxyAttachmentItem view
     * it is attached to.
     */
    EpoxyAttachmentItemModelBuilder onBind(OnModelBoundListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelBoundListener);

    EpoxyAttachmentItemModelBuilder onUnbind(OnModelUnboundListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelUnboundListener);

    EpoxyAttachmentItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelVisibilityStateChangedListener);

    EpoxyAttachmentItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelVisibilityChangedListener);

    /**
     * The callback decides how many grid spans the item takes.
     */
    EpoxyAttachmentItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
