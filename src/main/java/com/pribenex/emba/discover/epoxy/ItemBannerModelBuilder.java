package com.pribenex.emba.discover.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * This is the builder view of the banner carousel model. Every setter returns the builder so calls can be
 * chained.
 */
@EpoxyBuildScope
public interface ItemBannerModelBuilder {
  ItemBannerModelBuilder id(long id);

  ItemBannerModelBuilder id(long id1, long id2);

  ItemBannerModelBuilder id(CharSequence key);

  ItemBannerModelBuilder id(CharSequence key1, CharSequence... key2);

  ItemBannerModelBuilder id(CharSequence key, long id);

  ItemBannerModelBuilder id(Number... ids);

  /**
   * This supplies the banners that the carousel shows.
   */
  ItemBannerModelBuilder data(DiscoverModel.BannerList data);

  ItemBannerModelBuilder onBind(
      OnModelBoundListener<ItemBannerModel_, ItemBanner> listener);

  ItemBannerModelBuilder onUnbind(
      OnModelUnboundListener<ItemBannerModel_, ItemBanner> listener);

  ItemBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBannerModel_, ItemBanner> listener);

  ItemBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBannerModel_, ItemBanner> listener);

  /**
   * This replaces the default span size with the result of the callback.
   */
  ItemBannerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
