/*
 * Declares the chainable setters for a community list entry: optional bind, unbind and visibility
 * listeners, the Community data, an id built from numbers or text keys, and a span-size callback.
 * ItemCommunityModel_ implements it, and every setter returns the builder so calls can be chained.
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
public interface ItemCommunityModelBuilder {

    ItemCommunityModelBuilder onBind(OnModelBoundListener<ItemCommunityModel_, ItemCommunity> listener);

    ItemCommunityModelBuilder onUnbind(OnModelUnboundListener<ItemCommunityModel_, ItemCommunity> listener);

    ItemCommunityModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemCommunityModel_, ItemCommunity> listener);

    ItemCommunityModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemCommunityModel_, ItemCommunity> listener);

    /**
     * Required in practice: ItemCommunityModel_ rejects null here, and its addTo fails if this was
     * never called.
     */
    ItemCommunityModelBuilder data(Model.Community data);

    ItemCommunityModelBuilder id(long id);

    ItemCommunityModelBuilder id(long id1, long id2);

    ItemCommunityModelBuilder id(CharSequence key);

    ItemCommunityModelBuilder id(CharSequence key1, long id2);

    ItemCommunityModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemCommunityModelBuilder id(Number... ids);

    ItemCommunityModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
