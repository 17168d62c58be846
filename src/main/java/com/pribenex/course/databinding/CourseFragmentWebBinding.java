/*
 * Gives typed access to the course_fragment_web layout, whose only exposed view is a RecyclerView,
 * and holds a CourseViewModel slot. Callers get an instance from the static inflate overloads,
 * which build the view tree from R.layout.course_fragment_web, or from bind, which wraps a view
 * already inflated from that layout. Each overload ends in ViewDataBinding, passing either the
 * caller's component or DataBindingUtil's default one. The subclass decides what setViewMode does,
 * while getViewMode only reads the protected field.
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

import com.pribenex.course.R;
import com.pribenex.course.viewmodel.CourseViewModel;

public abstract class CourseFragmentWebBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, and final, so it names the
   * same RecyclerView for the binding's whole life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the model that the subclass's setViewMode last stored; it is null until a model is set,
   * and getViewMode returns it unchanged.
   */
  @Bindable
  protected CourseViewModel mViewMode;

  protected CourseFragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewMode(@Nullable CourseViewModel viewMode);

  @Nullable
  public CourseViewModel getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static CourseFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentWebBinding>inflateInternal(inflater, R.layout.course_fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached (null root, attachToRoot false), so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentWebBinding>inflateInternal(inflater, R.layout.course_fragment_web, null, false, component);
  }

  public static CourseFragmentWebBinding bind(@NonNull View view) {
    // The view passed in should be the root of a course_fragment_web inflation, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseFragmentWebBinding)bind(component, view, R.layout.course_fragment_web);
  }
}
