/*
 * Declares the binding for the toolbox layout, exposing a single RecyclerView. The static inflate
 * helpers inflate home_dynamic_toolbox and return its binding. bind wraps a view that was already
 * inflated from that layout. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.home.R;

public abstract class HomeDynamicToolboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The recycler is final and set once; _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected HomeDynamicToolboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static HomeDynamicToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_dynamic_toolbox and returns the binding created for that layout id.
    return ViewDataBinding.<HomeDynamicToolboxBinding>inflateInternal(inflater, R.layout.home_dynamic_toolbox, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is detached, so the caller must add it to a parent.
    return ViewDataBinding.<HomeDynamicToolboxBinding>inflateInternal(inflater, R.layout.home_dynamic_toolbox, null, false, component);
  }

  public static HomeDynamicToolboxBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicToolboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_dynamic_toolbox, because the binding is looked up by that
    // layout id and then cast.
    return (HomeDynamicToolboxBinding)bind(component, view, R.layout.home_dynamic_toolbox);
  }
}
