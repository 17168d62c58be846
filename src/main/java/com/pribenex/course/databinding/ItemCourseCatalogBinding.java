/*
 * Gives typed access to the item_course_catalog layout: a desc TextView, a divider View, a
 * RoundedImageView icon and a title TextView. It declares no model variable. The inflate overloads
 * build the tree from R.layout.item_course_catalog, and bind wraps an existing root of that
 * layout. Each path reaches ViewDataBinding with either a given component or DataBindingUtil's
 * default one.
 */
package com.pribenex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.course.R;

public abstract class ItemCourseCatalogBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Views are expected in the order desc, divider, icon, title. desc and title are both TextViews,
   * so swapping them would compile unnoticed.
   */
  protected ItemCourseCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, View divider, RoundedImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCatalogBinding>inflateInternal(inflater, R.layout.item_course_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCatalogBinding>inflateInternal(inflater, R.layout.item_course_catalog, null, false, component);
  }

  public static ItemCourseCatalogBinding bind(@NonNull View view) {
    // The view should be the root of an item_course_catalog inflation, because the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseCatalogBinding)bind(component, view, R.layout.item_course_catalog);
  }
}
