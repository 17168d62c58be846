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

import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.course.R;
import com.pribenex.course.viewmodel.CourseViewModel;

/**
 * Binding for course_fragment_learnlist, which holds a RecyclerView and an EmptyLayout.
 */
public abstract class CourseFragmentLearnlistBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through setViewMode. No view expression reads it, so changing it redraws nothing.
   */
  @Bindable
  protected CourseViewModel mViewMode;

  /**
   * Argument order must match the Impl, which passes emptyLayout from slot 2 and recyclerView from
   * slot 1.
   */
  protected CourseFragmentLearnlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The Impl only stores the value and requests no rebind.
   */
  public abstract void setViewMode(@Nullable CourseViewModel viewMode);

  @Nullable
  public CourseViewModel getViewMode() {
    return mViewMode;
  }

  /**
   * Inflates with the default binding component, with no parent.
   */
  @NonNull
  public static CourseFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method if your
   * DataBinding classes extends base binding classes and you are facing issues with Data Binding
   * Library not generating specific binding classes.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CourseFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<CourseFragmentLearnlistBinding>inflateInternal(inflater, R.layout.course_fragment_learnlist, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root during inflation.
   */
  @NonNull
  public static CourseFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method if your
   * DataBinding classes extends base binding classes and you are facing issues with Data Binding
   * Library not generating specific binding classes.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CourseFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentLearnlistBinding>inflateInternal(inflater, R.layout.course_fragment_learnlist, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated course_fragment_learnlist.
   */
  @NonNull
  public static CourseFragmentLearnlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method if your
   * DataBinding classes extends base binding classes and you are facing issues with Data Binding
   * Library not generating specific binding classes.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static CourseFragmentLearnlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseFragmentLearnlistBinding)bind(component, view, R.layout.course_fragment_learnlist);
  }
}
