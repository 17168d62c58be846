/*
 * Exposes the two widgets of the me_activity_my_message layout, a HeadTitleLayout and a ListView,
 * as final fields. An inflate overload creates the tree, and bind wraps an existing one.
 * ViewDataBinding builds the concrete binding, which passes the found views to this constructor.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

public abstract class MeActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final HeadTitleLayout headTitle;

  @NonNull
  public final ListView lvItem;

  /**
   * Both fields are set only here and never change afterwards; _localFieldCount sizes the parent's
   * observed-field table.
   */
  protected MeActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadTitleLayout headTitle, ListView lvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTitle = headTitle;
    this.lvItem = lvItem;
  }

  @NonNull
  public static MeActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return ViewDataBinding.<MeActivityMyMessageBinding>inflateInternal(inflater, R.layout.me_activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeActivityMyMessageBinding>inflateInternal(inflater, R.layout.me_activity_my_message, null, false, component);
  }

  public static MeActivityMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the parent bind returns for this layout id.
    return (MeActivityMyMessageBinding)bind(component, view, R.layout.me_activity_my_message);
  }
}
