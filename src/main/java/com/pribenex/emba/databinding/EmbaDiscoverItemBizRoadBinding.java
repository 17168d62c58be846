/*
 * Gives typed access to eight views of the emba_discover_item_biz_road layout: two
 * AppCompatTextViews, two LinearLayouts, an image view, a plain View, a RecyclerView and a
 * SnappyRecyclerView. Every field is public and final, and the constructor assigns each one once
 * from views that the subclass finds in the inflated tree. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view using the
 * same id. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.widget.SnappyRecyclerView;
import com.pribenex.emba.R;

public abstract class EmbaDiscoverItemBizRoadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView all;

  @NonNull
  public final AppCompatTextView bizHot;

  @NonNull
  public final LinearLayout bizSuggest;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final SnappyRecyclerView hotContainer;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final RecyclerView suggestContainer;

  /**
   * Arguments come in alphabetical field order, from all through suggestContainer. A subclass must
   * pass each view in its matching position, because views of the same type, such as the two text
   * views or the two linear layouts, would be accepted in either slot without any error.
   */
  protected EmbaDiscoverItemBizRoadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView all, AppCompatTextView bizHot,
      LinearLayout bizSuggest, View divider, LinearLayout header, SnappyRecyclerView hotContainer,
      AppCompatImageView refreshIcon, RecyclerView suggestContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.bizHot = bizHot;
    this.bizSuggest = bizSuggest;
    this.divider = divider;
    this.header = header;
    this.hotContainer = hotContainer;
    this.refreshIcon = refreshIcon;
    this.suggestContainer = suggestContainer;
  }

  @NonNull
  public static EmbaDiscoverItemBizRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemBizRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemBizRoadBinding>inflateInternal(inflater, R.layout.emba_discover_item_biz_road, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static EmbaDiscoverItemBizRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemBizRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaDiscoverItemBizRoadBinding>inflateInternal(inflater, R.layout.emba_discover_item_biz_road, null, false, component);
  }

  public static EmbaDiscoverItemBizRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDiscoverItemBizRoadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaDiscoverItemBizRoadBinding)bind(component, view, R.layout.emba_discover_item_biz_road);
  }
}
