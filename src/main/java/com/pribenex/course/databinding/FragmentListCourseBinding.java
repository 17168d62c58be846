/*
 * Gives typed access to the fragment_list_course layout: an EmptyLayout, a HeadTitleLayout, a
 * SmartRefreshLayout named swip, and two RecyclerViews, tagChildrenList and verticalTagList. It
 * declares no model variable, so it offers only view access plus the usual factories. The inflate
 * overloads build the tree from R.layout.fragment_list_course, and bind wraps an existing root of
 * that layout. Each path reaches ViewDataBinding with either the given component or
 * DataBindingUtil's default one.
 */
package com.pribenex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.course.R;

public abstract class FragmentListCourseBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final HeadTitleLayout headtitle;

  @NonNull
  public final SmartRefreshLayout swip;

  @NonNull
  public final RecyclerView tagChildrenList;

  @NonNull
  public final RecyclerView verticalTagList;

  /**
   * Views are expected in the order emptyLayout, headtitle, swip, tagChildrenList,
   * verticalTagList. The two lists share a type, so swapping them would still compile.
   */
  protected FragmentListCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, HeadTitleLayout headtitle, SmartRefreshLayout swip,
      RecyclerView tagChildrenList, RecyclerView verticalTagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.headtitle = headtitle;
    this.swip = swip;
    this.tagChildrenList = tagChildrenList;
    this.verticalTagList = verticalTagList;
  }

  @NonNull
  public static FragmentListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListCourseBinding>inflateInternal(inflater, R.layout.fragment_list_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListCourseBinding>inflateInternal(inflater, R.layout.fragment_list_course, null, false, component);
  }

  public static FragmentListCourseBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_list_course inflation, because the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListCourseBinding)bind(component, view, R.layout.fragment_list_course);
  }
}
