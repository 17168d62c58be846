/*
 * Gives typed access to the video group item's views: two AppCompatTextViews named all and title,
 * a LinearLayout header and a LinearSnappyRecyclerView. It also gives static ways to obtain the
 * binding for emba_discover_item_video_group. The overloads without a component read
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those either
 * inflate the layout through inflateInternal or wrap an existing root through the base bind. The
 * constructor receives the views from a subclass and assigns each field once.
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.LinearSnappyRecyclerView;
import com.pribenex.emba.R;

public abstract class EmbaDiscoverItemVideoGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView all;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearSnappyRecyclerView recycler;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow alphabetical field order: all, header, recycler, title. Whatever constructs
   * this class must pass the views in that sequence.
   */
  protected EmbaDiscoverItemVideoGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView all, LinearLayout header,
      LinearSnappyRecyclerView recycler, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.header = header;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static EmbaDiscoverItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the item is added to root. Otherwise root only lends its layout
    // parameters.
    return ViewDataBinding.<EmbaDiscoverItemVideoGroupBinding>inflateInternal(inflater, R.layout.emba_discover_item_video_group, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaDiscoverItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the item detached and without layout parameters.
    return ViewDataBinding.<EmbaDiscoverItemVideoGroupBinding>inflateInternal(inflater, R.layout.emba_discover_item_video_group, null, false, component);
  }

  public static EmbaDiscoverItemVideoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDiscoverItemVideoGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for a view assumed to be inflated from
    // emba_discover_item_video_group.
    return (EmbaDiscoverItemVideoGroupBinding)bind(component, view, R.layout.emba_discover_item_video_group);
  }
}
