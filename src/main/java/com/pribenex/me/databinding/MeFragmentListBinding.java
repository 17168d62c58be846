/*
 * Declares the abstract binding type for the me_fragment_list layout and exposes its five views as
 * final public fields: the empty-state layout, its error image, the loading scroll container, the
 * refresh layout and the list. Every inflate and bind factory ends in a ViewDataBinding call that
 * names this layout resource. The non-deprecated overloads add only DataBindingUtil's default
 * component. The concrete subclass supplies the views through the protected constructor.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.me.R;

public abstract class MeFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ImageView emptyError;

  @NonNull
  public final NestedScrollView loadingParent;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvLive;

  /**
   * Views arrive already cast by the subclass, in the order its slot table decides; since the
   * fields are final, they never change after construction.
   */
  protected MeFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout empty, ImageView emptyError, NestedScrollView loadingParent,
      SmartRefreshLayout refresher, RecyclerView rvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyError = emptyError;
    this.loadingParent = loadingParent;
    this.refresher = refresher;
    this.rvLive = rvLive;
  }

  @NonNull
  public static MeFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, filling in whatever default component was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MeFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates me_fragment_list and returns its binding; with attachToRoot true the new view is
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<MeFragmentListBinding>inflateInternal(inflater, R.layout.me_fragment_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MeFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MeFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is not attached and the layout's root parameters are not
    // resolved against any container.
    return ViewDataBinding.<MeFragmentListBinding>inflateInternal(inflater, R.layout.me_fragment_list, null, false, bindingComponent);
  }

  @NonNull
  public static MeFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MeFragmentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that already exists instead of inflating one; the cast assumes that view came
    // from me_fragment_list.
    return (MeFragmentListBinding)bind(bindingComponent, view, R.layout.me_fragment_list);
  }
}
