/*
 * Holds final references to the widgets of the me_activity_my_credit layout, so screen code can
 * reach the app bar, list, refresher and toolbar parts without searching the view tree. Callers
 * get an instance from an inflate overload, which inflates the layout first, or from bind, which
 * wraps a tree that is already inflated. Both routes go through ViewDataBinding, which creates the
 * concrete binding for the layout and has its constructor pass the found views up to the
 * constructor here.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.me.R;

public abstract class MeActivityMyCreditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView latestUpdateTime;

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
   * Every field is final and set only here, so a binding keeps pointing at the same widgets for
   * its whole life; _localFieldCount sizes the parent's table of observed fields.
   */
  protected MeActivityMyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView background, CoordinatorLayout coordinator, ImageView exit,
      ImageView help, TextView latestUpdateTime, RecyclerView recycler,
      SmartRefreshLayout refresher, View statusBarPlaceHolder, ConstraintLayout toolbar,
      View toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.background = background;
    this.coordinator = coordinator;
    this.exit = exit;
    this.help = help;
    this.latestUpdateTime = latestUpdateTime;
    this.recycler = recycler;
    this.refresher = refresher;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static MeActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // stored and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; when it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<MeActivityMyCreditBinding>inflateInternal(inflater, R.layout.me_activity_my_credit, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeActivityMyCreditBinding>inflateInternal(inflater, R.layout.me_activity_my_credit, null, false, component);
  }

  public static MeActivityMyCreditBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from me_activity_my_credit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityMyCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeActivityMyCreditBinding)bind(component, view, R.layout.me_activity_my_credit);
  }
}
