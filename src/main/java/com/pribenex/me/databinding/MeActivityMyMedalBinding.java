/*
 * Gives typed, final access to the widgets of the me_activity_my_medal layout, including an
 * EmptyLayout next to the refreshing list, so screen code skips view lookups. A new tree comes
 * from an inflate overload, and an existing one is wrapped by bind. Either way, ViewDataBinding
 * creates the concrete binding, whose constructor hands the located views to the constructor here.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.me.R;

public abstract class MeActivityMyMedalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView help;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final View statusBarPlaceHolder;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View toolbarBack;

  /**
   * Parameters follow alphabetical field order, and the concrete binding supplies them in this
   * order from its slot array, so reordering one side without the other wires fields to the wrong
   * widgets.
   */
  protected MeActivityMyMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView background, CoordinatorLayout coordinator,
      EmptyLayout empty, ImageView exit, ImageView help, RecyclerView recycler,
      SmartRefreshLayout refresher, View statusBarPlaceHolder, ConstraintLayout toolbar,
      View toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.background = background;
    this.coordinator = coordinator;
    this.empty = empty;
    this.exit = exit;
    this.help = help;
    this.recycler = recycler;
    this.refresher = refresher;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static MeActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; with false, root is
    // used only for layout parameters.
    return ViewDataBinding.<MeActivityMyMedalBinding>inflateInternal(inflater, R.layout.me_activity_my_medal, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is a detached tree.
    return ViewDataBinding.<MeActivityMyMedalBinding>inflateInternal(inflater, R.layout.me_activity_my_medal, null, false, component);
  }

  public static MeActivityMyMedalBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from me_activity_my_medal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityMyMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the parent bind looks up for this layout id.
    return (MeActivityMyMedalBinding)bind(component, view, R.layout.me_activity_my_medal);
  }
}
