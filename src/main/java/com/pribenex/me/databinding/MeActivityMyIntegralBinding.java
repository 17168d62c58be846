/*
 * Exposes the widgets of the me_activity_my_integral layout as final fields: a header with an exit
 * icon and store text above a refreshing list. An inflate overload builds a new tree from the
 * layout, and bind wraps an existing one. Both go through ViewDataBinding, which constructs the
 * concrete binding and passes the found views to the constructor below.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.me.R;

public abstract class MeActivityMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exit;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TextView tvStore;

  /**
   * Widget arguments arrive in alphabetical field order, not layout order, so each caller must
   * match this parameter list exactly.
   */
  protected MeActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exit, LinearLayout header, RecyclerView recycler, SmartRefreshLayout refresher,
      TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exit = exit;
    this.header = header;
    this.recycler = recycler;
    this.refresher = refresher;
    this.tvStore = tvStore;
  }

  @NonNull
  public static MeActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root keeps the tree detached while still using
    // root's layout parameters.
    return ViewDataBinding.<MeActivityMyIntegralBinding>inflateInternal(inflater, R.layout.me_activity_my_integral, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no layout parameters from a
    // container.
    return ViewDataBinding.<MeActivityMyIntegralBinding>inflateInternal(inflater, R.layout.me_activity_my_integral, null, false, component);
  }

  public static MeActivityMyIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityMyIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent bind returns a general binding for this layout id, which the cast narrows.
    return (MeActivityMyIntegralBinding)bind(component, view, R.layout.me_activity_my_integral);
  }
}
