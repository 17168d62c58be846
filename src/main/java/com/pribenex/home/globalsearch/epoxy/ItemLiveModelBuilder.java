/*
 * Declares the chained setters a controller uses to configure a live search-result row: identity,
 * span size, the Model.Live data, and the bind, unbind and visibility listeners. Each method
 * returns the builder, and ItemLiveModel_ implements them by returning itself.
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
public interface ItemLiveModelBuilder {

  /**
   * The id overloads accept nullable keys and set the identity the controller uses to tell rows
   * apart.
   */
  ItemLiveModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ItemLiveModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                          @androidx.annotation.Nullable CharSequence... otherKeys);

  ItemLiveModelBuilder id(long id);

  ItemLiveModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ItemLiveModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ItemLiveModelBuilder id(long id1, long id2);

  ItemLiveModelBuilder spanSizeOverride(
          @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Required before the model is added; ItemLiveModel_ throws IllegalArgumentException for null.
   */
  ItemLiveModelBuilder data(Model.Live data);

  ItemLiveModelBuilder onBind(
          OnModelBoundListener<ItemLiveModel_, ItemLive> listener);

  ItemLiveModelBuilder onUnbind(
          OnModelUnboundListener<ItemLiveModel_, ItemLive> listener);

  ItemLiveModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<ItemLiveModel_, ItemLive> listener);

  ItemLiveModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<ItemLiveModel_, ItemLive> listener);
}
