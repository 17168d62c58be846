/*
 * Declares the view references and a bindable ExamViewModel named mViewMode for the
 * me_fragment_exam layout, which holds an EmptyLayout, a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. A concrete subclass finds these views, passes them to the constructor and
 * implements setViewMode, and getViewMode returns the stored field. The static factories inflate
 * that layout or bind a copy already inflated, using DataBindingUtil.getDefaultComponent() unless
 * a component is passed in.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.me.R;
import com.pribenex.me.viewmodel.ExamViewModel;

/**
 * 测验--我的测验、
 */
public abstract class MeFragmentExamBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swip;

  /**
   * Null until setViewMode stores a value.
   */
  @Bindable
  protected ExamViewModel mViewMode;

  protected MeFragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout empty, LinearLayout llRoot, RecyclerView recyclerView, SmartRefreshLayout swip) {
    // The local field count comes from the subclass and sets how many observable fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.swip = swip;
  }

  public abstract void setViewMode(@Nullable ExamViewModel viewMode);

  @Nullable
  public ExamViewModel getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static MeFragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates me_fragment_exam and, when attachToRoot is true, adds the new view
    // to root.
    return ViewDataBinding.<MeFragmentExamBinding>inflateInternal(inflater, R.layout.me_fragment_exam, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<MeFragmentExamBinding>inflateInternal(inflater, R.layout.me_fragment_exam, null, false, component);
  }

  @NonNull
  public static MeFragmentExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from me_fragment_exam.
    return (MeFragmentExamBinding)bind(component, view, R.layout.me_fragment_exam);
  }
}
