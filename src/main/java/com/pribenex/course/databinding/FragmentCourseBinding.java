/*
 * Gives typed access to the fragment_course layout, which has five views (an EmptyLayout, a
 * HeadTitleLayout, a SmartRefreshLayout named swip, a TabLayout and a ViewPager2), plus a
 * CoursefyViewModel slot named viewModel. Instances come from the inflate overloads, which build
 * the tree from R.layout.fragment_course, or from bind, which wraps an already-inflated root of
 * that layout. Each path reaches ViewDataBinding with either the given component or
 * DataBindingUtil's default one. The subclass supplies setViewModel, and getViewModel reads the
 * protected field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.course.R;
import com.pribenex.course.viewmodel.CoursefyViewModel;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it stays tied to one view
   * instance.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final HeadTitleLayout headtitle;

  @NonNull
  public final SmartRefreshLayout swip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds whatever setViewModel stored last, or null before the first call.
   */
  @Bindable
  protected CoursefyViewModel mViewModel;

  /**
   * The five views must come in the order emptyLayout, headtitle, swip, tabLayout, viewPager. The
   * subclass maps its lookup slots onto that order.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, HeadTitleLayout headtitle, SmartRefreshLayout swip,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.headtitle = headtitle;
    this.swip = swip;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CoursefyViewModel viewModel);

  @Nullable
  public CoursefyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root with attachToRoot false, so the caller has to attach getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_course inflation, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
