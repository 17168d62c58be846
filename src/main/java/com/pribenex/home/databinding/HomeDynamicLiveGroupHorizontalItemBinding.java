/*
 * Holds typed references to the eight views of a horizontal live-group item: cover, dancing image
 * and its container, status, state text, view count, title and enter-live text. The inflate
 * overloads create the home_dynamic_live_group_horizontal_item layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated view and cast the
 * result. Overloads without a component delegate with DataBindingUtil.getDefaultComponent(). This
 * means both public forms reach the same base-class call with the same layout id. The fields are
 * final and set once, so a binding stays tied to the views it was built with.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDynamicLiveGroupHorizontalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView dancing;

  @NonNull
  public final LinearLayout dancingContainer;

  @NonNull
  public final TextView enterLive;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView viewCount;

  /**
   * Receives the views in name order, and each one is stored unchanged. _localFieldCount goes to
   * the base class for observed-field tracking.
   */
  protected HomeDynamicLiveGroupHorizontalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, ImageView dancing, LinearLayout dancingContainer,
      TextView enterLive, TextView status, TextView title, TextView tvState, TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.dancing = dancing;
    this.dancingContainer = dancingContainer;
    this.enterLive = enterLive;
    this.status = status;
    this.title = title;
    this.tvState = tvState;
    this.viewCount = viewCount;
  }

  @NonNull
  public static HomeDynamicLiveGroupHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component while honouring the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicLiveGroupHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicLiveGroupHorizontalItemBinding>inflateInternal(inflater, R.layout.home_dynamic_live_group_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicLiveGroupHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicLiveGroupHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the item view comes back detached, ready for a container to add.
    return ViewDataBinding.<HomeDynamicLiveGroupHorizontalItemBinding>inflateInternal(inflater, R.layout.home_dynamic_live_group_horizontal_item, null, false, component);
  }

  public static HomeDynamicLiveGroupHorizontalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicLiveGroupHorizontalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from home_dynamic_live_group_horizontal_item.
    return (HomeDynamicLiveGroupHorizontalItemBinding)bind(component, view, R.layout.home_dynamic_live_group_horizontal_item);
  }
}
