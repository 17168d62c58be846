/*
 * Holds typed references to the header, title, more link and snapping recycler of the
 * home_dynamic_live_group_horizontal layout. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view and cast the
 * base-class result. Component-free overloads delegate with DataBindingUtil.getDefaultComponent(),
 * so every path reaches the same base call with a layout id and a component. The recycler field is
 * typed as SnappyRecyclerView, so the layout must declare that class for the cast in the subclass
 * to succeed.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.SnappyRecyclerView;
import com.pribenex.home.R;

public abstract class HomeDynamicLiveGroupHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final SnappyRecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * All four view references are assigned once here. _localFieldCount is handed to the base class
   * for its observed-field tracking.
   */
  protected HomeDynamicLiveGroupHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout header, LinearLayout more,
      SnappyRecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.more = more;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static HomeDynamicLiveGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicLiveGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicLiveGroupHorizontalBinding>inflateInternal(inflater, R.layout.home_dynamic_live_group_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicLiveGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicLiveGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<HomeDynamicLiveGroupHorizontalBinding>inflateInternal(inflater, R.layout.home_dynamic_live_group_horizontal, null, false, component);
  }

  public static HomeDynamicLiveGroupHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicLiveGroupHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for views inflated from this layout, because the lookup uses its
    // layout id.
    return (HomeDynamicLiveGroupHorizontalBinding)bind(component, view, R.layout.home_dynamic_live_group_horizontal);
  }
}
