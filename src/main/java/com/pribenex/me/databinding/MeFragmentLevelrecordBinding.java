/*
 * Declares typed fields for the level record layout and the static ways to obtain a binding for
 * R.layout.me_fragment_levelrecord. The fields are an EmptyLayout, a header LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, a shadow ImageView and two TextViews. The inflate overloads
 * reach inflateInternal with that layout id, and the bind overloads cast the library bind result
 * for it. The short forms supply DataBindingUtil.getDefaultComponent(). Callers read the seven
 * final fields after inflating or binding.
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
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.me.R;

public abstract class MeFragmentLevelrecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTypename;

  /**
   * Parameter order matches the field order, alphabetical by name. tvRight and tvTypename are both
   * TextView, so a subclass that swaps them still compiles while pointing each field at the other
   * view.
   */
  protected MeFragmentLevelrecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout empty, LinearLayout header, RecyclerView recycler,
      SmartRefreshLayout refresher, ImageView shadow, TextView tvRight, TextView tvTypename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.header = header;
    this.recycler = recycler;
    this.refresher = refresher;
    this.shadow = shadow;
    this.tvRight = tvRight;
    this.tvTypename = tvTypename;
  }

  @NonNull
  public static MeFragmentLevelrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root or only given root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentLevelrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentLevelrecordBinding>inflateInternal(inflater, R.layout.me_fragment_levelrecord, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentLevelrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentLevelrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<MeFragmentLevelrecordBinding>inflateInternal(inflater, R.layout.me_fragment_levelrecord, null, false, component);
  }

  public static MeFragmentLevelrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentLevelrecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library selects the binding by this layout id, so view should be the root of an inflated
    // me_fragment_levelrecord.
    return (MeFragmentLevelrecordBinding)bind(component, view, R.layout.me_fragment_levelrecord);
  }
}
