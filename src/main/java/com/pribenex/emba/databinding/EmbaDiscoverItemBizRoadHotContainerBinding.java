/*
 * Gives typed access to the emba_discover_item_biz_road_hot_container layout, which exposes one
 * RecyclerView field, rv. The inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, either with a given parent and attach flag or with no parent at all. bind wraps a
 * view already inflated from the same layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.emba.R;

public abstract class EmbaDiscoverItemBizRoadHotContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass supplies rv from the inflated tree. Here rv is the layout's root, since the
   * implementation reads it from slot 0.
   */
  protected EmbaDiscoverItemBizRoadHotContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static EmbaDiscoverItemBizRoadHotContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemBizRoadHotContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemBizRoadHotContainerBinding>inflateInternal(inflater, R.layout.emba_discover_item_biz_road_hot_container, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaDiscoverItemBizRoadHotContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemBizRoadHotContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemBizRoadHotContainerBinding>inflateInternal(inflater, R.layout.emba_discover_item_biz_road_hot_container, null, false, component);
  }

  /**
   * Casts to this type the binding that ViewDataBinding.bind looks up by this layout id.
   */
  public static EmbaDiscoverItemBizRoadHotContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDiscoverItemBizRoadHotContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaDiscoverItemBizRoadHotContainerBinding)bind(component, view, R.layout.emba_discover_item_biz_road_hot_container);
  }
}
