/*
 * Gives typed access to the five views of the user discover item, namely a rounded avatar, a name,
 * a subtitle and two plain views named left and right. It also gives factory methods for
 * emba_discover_item_user. The inflate and bind overloads without a component use the default
 * binding component and defer to the deprecated overloads, which reach ViewDataBinding with the
 * layout resource. The subclass supplies the views to the constructor, and each field keeps its
 * view for the binding's lifetime.
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.emba.R;

public abstract class EmbaDiscoverItemUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final View left;

  @NonNull
  public final TextView name;

  @NonNull
  public final View right;

  @NonNull
  public final TextView subtitle;

  /**
   * Views arrive in alphabetical field order: avatar, left, name, right, subtitle. The subclass
   * maps its slots into this order.
   */
  protected EmbaDiscoverItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, View left, TextView name, View right, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.left = left;
    this.name = name;
    this.right = right;
    this.subtitle = subtitle;
  }

  @NonNull
  public static EmbaDiscoverItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<EmbaDiscoverItemUserBinding>inflateInternal(inflater, R.layout.emba_discover_item_user, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaDiscoverItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDiscoverItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<EmbaDiscoverItemUserBinding>inflateInternal(inflater, R.layout.emba_discover_item_user, null, false, component);
  }

  public static EmbaDiscoverItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDiscoverItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from emba_discover_item_user, whose resource id is handed
    // to the base bind.
    return (EmbaDiscoverItemUserBinding)bind(component, view, R.layout.emba_discover_item_user);
  }
}
