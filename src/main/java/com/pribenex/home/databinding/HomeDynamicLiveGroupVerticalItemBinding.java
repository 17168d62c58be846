/*
 * Gives typed, non-null access to the seven views of the home_dynamic_live_group_vertical_item
 * layout (cover image, view-count overlay, texts and divider), so callers skip findViewById. The
 * static inflate and bind methods pass that layout id to the data binding library. The library
 * then builds the concrete subclass, fills these fields through the protected constructor and
 * returns it typed as this class. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.home.R;

public abstract class HomeDynamicLiveGroupVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView replay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final ImageView viewCountMask;

  /**
   * Stores each view exactly as passed. Four parameters are TextView, so a subclass that swaps
   * replay, title, tvTime or viewCount in the call still compiles but points a field at the wrong
   * view.
   */
  protected HomeDynamicLiveGroupVerticalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView cover, View divider, TextView replay, TextView title,
      TextView tvTime, TextView viewCount, ImageView viewCountMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.divider = divider;
    this.replay = replay;
    this.title = title;
    this.tvTime = tvTime;
    this.viewCount = viewCount;
    this.viewCountMask = viewCountMask;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Either way a non-null root
   * supplies the layout params for the layout's top view.
   */
  @NonNull
  public static HomeDynamicLiveGroupVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicLiveGroupVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicLiveGroupVerticalItemBinding>inflateInternal(inflater, R.layout.home_dynamic_live_group_vertical_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null, false), so the top view gets no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static HomeDynamicLiveGroupVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicLiveGroupVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicLiveGroupVerticalItemBinding>inflateInternal(inflater, R.layout.home_dynamic_live_group_vertical_item, null, false, component);
  }

  /**
   * Expects the top view of an already inflated home_dynamic_live_group_vertical_item layout and
   * wraps it without inflating anything new.
   */
  public static HomeDynamicLiveGroupVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicLiveGroupVerticalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeDynamicLiveGroupVerticalItemBinding)bind(component, view, R.layout.home_dynamic_live_group_vertical_item);
  }
}
