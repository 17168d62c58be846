/*
 * Holds typed references to the views of the home community activity layout and offers static
 * factories that either inflate that layout or attach to a tree already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.home_community_activity, and the concrete subclass built from that call fills the final
 * fields through the protected constructor. The fields are assigned once and never reassigned, so
 * callers may keep them for the binding's lifetime.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.home.R;

public abstract class HomeCommunityActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TabLayout filter;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ConstraintLayout headTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivToC;

  @NonNull
  public final RoundedImageView messageBox;

  @NonNull
  public final RadioButton rbComment;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbWelect;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topImgic;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Stores views that the subclass has already located, in parameter order. Several parameters
   * share a type (four RadioButtons, three ImageViews, two FrameLayouts), so a swapped argument
   * would still compile but would wire the wrong view; the subclass call must match this order
   * exactly.
   */
  protected HomeCommunityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, TabLayout filter, FrameLayout flSelect, ConstraintLayout headTitle, ImageView ivBack,
      ImageView ivMore, ImageView ivToC, RoundedImageView messageBox, RadioButton rbComment,
      RadioButton rbHot, RadioButton rbNew, RadioButton rbWelect, RadioGroup rg,
      AppCompatImageView searchIcon, TextView title, FrameLayout topImgic, TextView unreadCount,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.filter = filter;
    this.flSelect = flSelect;
    this.headTitle = headTitle;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivToC = ivToC;
    this.messageBox = messageBox;
    this.rbComment = rbComment;
    this.rbHot = rbHot;
    this.rbNew = rbNew;
    this.rbWelect = rbWelect;
    this.rg = rg;
    this.searchIcon = searchIcon;
    this.title = title;
    this.topImgic = topImgic;
    this.unreadCount = unreadCount;
    this.vp = vp;
  }

  /**
   * Takes the default DataBindingComponent from DataBindingUtil, which is null unless one was
   * installed.
   */
  @NonNull
  public static HomeCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static HomeCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommunityActivityBinding>inflateInternal(inflater, R.layout.home_community_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static HomeCommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCommunityActivityBinding>inflateInternal(inflater, R.layout.home_community_activity, null, false, component);
  }

  /**
   * Wraps a tree that was inflated elsewhere. The view must be the root of that tree, because the
   * lookup is keyed by this layout id.
   */
  public static HomeCommunityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommunityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind and succeeds only when this
    // layout's subclass was built.
    return (HomeCommunityActivityBinding)bind(component, view, R.layout.home_community_activity);
  }
}
