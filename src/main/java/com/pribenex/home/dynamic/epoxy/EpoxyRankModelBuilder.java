/*
 * Declares the chaining setters for a rank row model, EpoxyRankModel_: four listener hooks, the
 * PendingItem<EpoxyRank, RankResourceContainer> data, id overloads and a span-size callback. Each
 * setter returns the builder so calls can be chained inside an Epoxy build scope.
 */
package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.RankResourceContainer;

@EpoxyBuildScope
public interface EpoxyRankModelBuilder {

	EpoxyRankModelBuilder onBind(OnModelBoundListener<EpoxyRankModel_, EpoxyRank> listener);

	EpoxyRankModelBuilder onUnbind(OnModelUnboundListener<EpoxyRankModel_, EpoxyRank> listener);

	EpoxyRankModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyRankModel_, EpoxyRank> listener);

	EpoxyRankModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyRankModel_, EpoxyRank> listener);

	EpoxyRankModelBuilder data(PendingItem<EpoxyRank, RankResourceContainer> data);

	EpoxyRankModelBuilder id(long id);

	EpoxyRankModelBuilder id(long id1, long id2);

	EpoxyRankModelBuilder id(CharSequence key);

	/**
	 * The first key is required and any number of further keys may follow; together they form the
	 * model's id.
	 */
	EpoxyRankModelBuilder id(CharSequence key1, CharSequence... key2);

	EpoxyRankModelBuilder id(CharSequence key1, long key2);

	EpoxyRankModelBuilder id(Number... ids);

	EpoxyRankModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
