/*
 * Holds typed references to the eight views of the public-course discover item layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The non-deprecated overloads only add the default binding component and pass on to the
 * deprecated ones, which do the real work through ViewDataBinding. inflate goes through
 * inflateInternal with the layout resource, and bind goes through the base bind with the same
 * resource. Each view field is assigned once in the constructor from arguments supplied by the
 * subclass and never changes afterwards.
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

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.emba.R;

public abstract class EmbaDiscoverItemPublicCourseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final TextView reserve;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical by field name and
   * not the order in which the views are numbered. _localFieldCount goes straight to
   * ViewDataBinding, and the shown subclass always passes 0.
   */
  protected EmbaDiscoverItemPublicCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView cover, View divider, TextView header, ImageView icon,
      TextView middleTitle, TextView reserve, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.divider = divider;
    this.header = header;
    this.icon = icon;
    this.middleTitle = middleTitle;
    this.reserve = reserve;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static EmbaDiscoverItemPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root. When it is false, root is
    // still used for layout parameters, as with LayoutInflater.
    return ViewDataBinding.<EmbaDiscoverItemPublicCourseBinding>inflateInternal(inflater, R.layout.emba_discover_item_public_course, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaDiscoverItemPublicCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the item is inflated unattached and without parent
    // layout parameters, so the caller must add it to a parent itself.
    return ViewDataBinding.<EmbaDiscoverItemPublicCourseBinding>inflateInternal(inflater, R.layout.emba_discover_item_public_course, null, false, component);
  }

  public static EmbaDiscoverItemPublicCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDiscoverItemPublicCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an emba_discover_item_public_course layout. The
    // same resource id is passed so the base class can match the view to this layout.
    return (EmbaDiscoverItemPublicCourseBinding)bind(component, view, R.layout.emba_discover_item_public_course);
  }
}
