/*
 * Typed view holder for the task layout, exposing its RecyclerView and the tvUnover TextView. All
 * inflate and bind overloads lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.living_fragment_task. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The fields are final and set once in the
 * constructor, so the view references never change for a given binding.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.home.R;

public abstract class LivingFragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUnover;

  /**
   * _localFieldCount sizes the set of observable field slots the base class tracks.
   */
  protected LivingFragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvUnover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvUnover = tvUnover;
  }

  @NonNull
  public static LivingFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent and attaches it only when attachToRoot is true, then
    // returns the binding for the inflated views.
    return ViewDataBinding.<LivingFragmentTaskBinding>inflateInternal(inflater, R.layout.living_fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static LivingFragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result comes back detached and its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<LivingFragmentTaskBinding>inflateInternal(inflater, R.layout.living_fragment_task, null, false, component);
  }

  public static LivingFragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingFragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from living_fragment_task, since bind looks up the binding by
    // that layout id.
    return (LivingFragmentTaskBinding)bind(component, view, R.layout.living_fragment_task);
  }
}
