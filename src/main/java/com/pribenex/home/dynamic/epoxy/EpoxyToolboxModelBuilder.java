package com.pribenex.home.dynamic.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.Toolbox;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.ToolboxResource;

/**
 * Generated file. Do not modify!
 */
@EpoxyBuildScope
public interface EpoxyToolboxModelBuilder {
  EpoxyToolboxModelBuilder data(PendingItem<Toolbox, ToolboxResource> data);

  EpoxyToolboxModelBuilder id(long id);

  EpoxyToolboxModelBuilder id(long id1, long id2);

  EpoxyToolboxModelBuilder id(CharSequence key);

  EpoxyToolboxModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EpoxyToolboxModelBuilder id(CharSequence key1, long id2);

  EpoxyToolboxModelBuilder id(Number... ids);

  EpoxyToolboxModelBuilder layout(int layoutRes);

  EpoxyToolboxModelBuilder onBind(OnModelBoundListener<EpoxyToolboxModel_, EpoxyToolbox> listener);

  EpoxyToolboxModelBuilder onUnbind(OnModelUnboundListener<EpoxyToolboxModel_, EpoxyToolbox> listener);

  EpoxyToolboxModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyToolboxModel_, EpoxyToolbox> listener);

  EpoxyToolboxModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyToolboxModel_, EpoxyToolbox> listener);

  EpoxyToolboxModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
