/*
 * Declares the binding for one ranking row, exposing nine views: an avatar and its frame, a
 * divider, a fail text, a leading frame, a nickname, a rank icon, a rank order text and a trailing
 * text. The static inflate methods inflate home_dynamic_rank_item and return its binding. bind
 * wraps an already inflated row. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.home.R;

public abstract class HomeDynamicRankItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBox;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fail;

  @NonNull
  public final FrameLayout leading;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankOrder;

  @NonNull
  public final TextView trail;

  /**
   * Every field is final and set once here, in alphabetical order. The subclass must pass the view
   * for each id in that order.
   */
  protected HomeDynamicRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, FrameLayout avatarBox, View divider, TextView fail,
      FrameLayout leading, TextView nickname, ImageView rankIcon, TextView rankOrder,
      TextView trail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.divider = divider;
    this.fail = fail;
    this.leading = leading;
    this.nickname = nickname;
    this.rankIcon = rankIcon;
    this.rankOrder = rankOrder;
    this.trail = trail;
  }

  @NonNull
  public static HomeDynamicRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_dynamic_rank_item, using root only for layout parameters when
    // attachToRoot is false.
    return ViewDataBinding.<HomeDynamicRankItemBinding>inflateInternal(inflater, R.layout.home_dynamic_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDynamicRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row has no parent layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<HomeDynamicRankItemBinding>inflateInternal(inflater, R.layout.home_dynamic_rank_item, null, false, component);
  }

  public static HomeDynamicRankItemBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_dynamic_rank_item. The binding is looked up by that layout id
    // and then cast to this type.
    return (HomeDynamicRankItemBinding)bind(component, view, R.layout.home_dynamic_rank_item);
  }
}
