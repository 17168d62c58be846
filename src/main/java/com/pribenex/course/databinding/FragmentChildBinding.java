/*
 * Gives typed access to the fragment_child layout: an EmptyLayout, a RecyclerView and a
 * SmartRefreshLayout named swip, plus a CourseViewModel slot named viewnode. Instances come from
 * the inflate overloads, which build the tree from R.layout.fragment_child, or from bind, which
 * wraps an existing root of that layout. Each overload ends in ViewDataBinding, using either the
 * given component or DataBindingUtil's default one. The three views are fixed at construction, and
 * the subclass supplies the model setter.
 */
package com.pribenex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.course.R;
import com.pribenex.course.viewmodel.CourseViewModel;

public abstract class FragmentChildBinding extends ViewDataBinding {
  /**
   * Final and assigned once, so each field refers to the same view for the binding's whole life.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swip;

  /**
   * Holds whatever setViewnode last stored. getViewnode returns it unchanged, and it is null
   * before the first set.
   */
  @Bindable
  protected CourseViewModel mViewnode;

  /**
   * Views arrive already located, in the order emptyLayout, recyclerView, swip. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected FragmentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout swip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swip = swip;
  }

  public abstract void setViewnode(@Nullable CourseViewModel viewnode);

  @Nullable
  public CourseViewModel getViewnode() {
    return mViewnode;
  }

  @NonNull
  public static FragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildBinding>inflateInternal(inflater, R.layout.fragment_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildBinding>inflateInternal(inflater, R.layout.fragment_child, null, false, component);
  }

  public static FragmentChildBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_child inflation, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildBinding)bind(component, view, R.layout.fragment_child);
  }
}
