/*
 * Gives typed access to the emba_discover_item_biz_road_item layout: two ImageViews, order and
 * state, and two TextViews, title and subtitle, each held in a public final field. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * already built from the same layout. Overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;

public abstract class EmbaDiscoverItemBizRoadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView order;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters run in alphabetical order, so subtitle comes before title. Both are TextViews, so
   * swapping them at a call site still compiles and binds the wrong views.
   */
  protected EmbaDiscoverItemBizRoadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView order, ImageView state, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.order = order;
    this.state = state;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Inflates against root so the root view gets its layout params, and attaches to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static EmbaDiscoverItemBizRoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemBizRoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemBizRoadItemBinding>inflateInternal(inflater, R.layout.emba_discover_item_biz_road_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaDiscoverItemBizRoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemBizRoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemBizRoadItemBinding>inflateInternal(inflater, R.layout.emba_discover_item_biz_road_item, null, false, component);
  }

  /**
   * Uses the default component and casts the binding that is looked up to this type.
   */
  public static EmbaDiscoverItemBizRoadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDiscoverItemBizRoadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaDiscoverItemBizRoadItemBinding)bind(component, view, R.layout.emba_discover_item_biz_road_item);
  }
}
