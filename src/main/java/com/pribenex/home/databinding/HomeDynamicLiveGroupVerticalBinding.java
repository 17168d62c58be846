/*
 * Holds typed references to the header, title, more link and recycler of the
 * home_dynamic_live_group_vertical layout. Its shape matches the horizontal group binding, except
 * that recycler is a plain RecyclerView. The inflate overloads produce the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view inflated earlier and cast
 * the result. Each component-free overload passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so both forms end in one base-class call. The final fields are set once and are
 * never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.home.R;

public abstract class HomeDynamicLiveGroupVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * The four views are stored as given. _localFieldCount is forwarded for the base class's
   * observed-field tracking.
   */
  protected HomeDynamicLiveGroupVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout header, LinearLayout more, RecyclerView recycler,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.more = more;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static HomeDynamicLiveGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicLiveGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicLiveGroupVerticalBinding>inflateInternal(inflater, R.layout.home_dynamic_live_group_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicLiveGroupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicLiveGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<HomeDynamicLiveGroupVerticalBinding>inflateInternal(inflater, R.layout.home_dynamic_live_group_vertical, null, false, component);
  }

  public static HomeDynamicLiveGroupVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicLiveGroupVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for views inflated from home_dynamic_live_group_vertical.
    return (HomeDynamicLiveGroupVerticalBinding)bind(component, view, R.layout.home_dynamic_live_group_vertical);
  }
}
