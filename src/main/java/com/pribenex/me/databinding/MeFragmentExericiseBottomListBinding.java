/*
 * Declares typed fields for the exercise bottom list layout: a title TextView, a divider View and
 * a RecyclerView. The static inflate and bind overloads all target
 * R.layout.me_fragment_exericise_bottom_list. The shorter overloads forward to the longer ones
 * with DataBindingUtil.getDefaultComponent(). Callers get the same binding type whether they
 * inflate a new view or wrap a view that is already inflated.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.me.R;

public abstract class MeFragmentExericiseBottomListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies views it found by slot; each is assigned once here to a final field and
   * never changes afterward.
   */
  protected MeFragmentExericiseBottomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static MeFragmentExericiseBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false only borrows root's layout
    // parameters and leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentExericiseBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentExericiseBottomListBinding>inflateInternal(inflater, R.layout.me_fragment_exericise_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentExericiseBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentExericiseBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<MeFragmentExericiseBottomListBinding>inflateInternal(inflater, R.layout.me_fragment_exericise_bottom_list, null, false, component);
  }

  public static MeFragmentExericiseBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentExericiseBottomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library bind result for this layout id, so view is expected to be the root of an
    // inflated me_fragment_exericise_bottom_list.
    return (MeFragmentExericiseBottomListBinding)bind(component, view, R.layout.me_fragment_exericise_bottom_list);
  }
}
