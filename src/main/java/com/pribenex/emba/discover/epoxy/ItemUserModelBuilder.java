/*
 * Declares the chained setters for configuring an ItemUserModel_ row: id overloads,
 * DiscoverModel.UserSuggestTips data, bound, unbound and visibility listeners, and a span
 * override, each returning the builder so that calls chain.
 */
package com.pribenex.emba.discover.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemUserModelBuilder {
  /**
   * The six id overloads let callers key the row by numbers, text or a mix of the two.
   */
  ItemUserModelBuilder id(long id);

  ItemUserModelBuilder id(long id1, long id2);

  ItemUserModelBuilder id(CharSequence key);

  ItemUserModelBuilder id(CharSequence key1, CharSequence... key2);

  ItemUserModelBuilder id(CharSequence key, long id);

  ItemUserModelBuilder id(Number... ids);

  ItemUserModelBuilder data(DiscoverModel.UserSuggestTips data);

  ItemUserModelBuilder onBind(
      OnModelBoundListener<ItemUserModel_, ItemUser> listener);

  ItemUserModelBuilder onUnbind(
      OnModelUnboundListener<ItemUserModel_, ItemUser> listener);

  ItemUserModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemUserModel_, ItemUser> listener);

  ItemUserModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemUserModel_, ItemUser> listener);

  ItemUserModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
