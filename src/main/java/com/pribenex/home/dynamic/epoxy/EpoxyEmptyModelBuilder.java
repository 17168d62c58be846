package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
@EpoxyBuildScope
public interface EpoxyEmptyModelBuilder {
  EpoxyEmptyModelBuilder preferredHeight(int preferredHeight);

  EpoxyEmptyModelBuilder emptyText(String emptyText);

  EpoxyEmptyModelBuilder id(long id);

  EpoxyEmptyModelBuilder id(long id1, long id2);

  EpoxyEmptyModelBuilder id(CharSequence key);

  EpoxyEmptyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EpoxyEmptyModelBuilder id(CharSequence key1, long id2);

  EpoxyEmptyModelBuilder id(Number... ids);

  EpoxyEmptyModelBuilder layout(int layoutRes);

  EpoxyEmptyModelBuilder onBind(OnModelBoundListener<EpoxyEmptyModel_, EpoxyEmpty> listener);

  EpoxyEmptyModelBuilder onUnbind(OnModelUnboundListener<EpoxyEmptyModel_, EpoxyEmpty> listener);

  EpoxyEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyEmptyModel_, EpoxyEmpty> listener);

  EpoxyEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyEmptyModel_, EpoxyEmpty> listener);

  EpoxyEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
