/*
 * Abstract data-binding holder for layout base_search_single_result_page, exposing its
 * LinearLayout and its RecyclerView as final fields that the constructor sets once. Callers go
 * through the static inflate and bind factories. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout id, which yields
 * the concrete subclass.
 */
package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.R;

public abstract class BaseSearchSingleResultPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Subclasses pass in views they have already located. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the Impl passes 0.
   */
  protected BaseSearchSingleResultPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout empty, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recycler = recycler;
  }

  @NonNull
  public static BaseSearchSingleResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_search_single_result_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseSearchSingleResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this binding type without
    // a cast.
    return ViewDataBinding.<BaseSearchSingleResultPageBinding>inflateInternal(inflater, R.layout.base_search_single_result_page, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSearchSingleResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_search_single_result_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseSearchSingleResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseSearchSingleResultPageBinding>inflateInternal(inflater, R.layout.base_search_single_result_page, null, false, component);
  }

  public static BaseSearchSingleResultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseSearchSingleResultPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and narrows the generic
    // ViewDataBinding result to this type.
    return (BaseSearchSingleResultPageBinding)bind(component, view, R.layout.base_search_single_result_page);
  }
}
