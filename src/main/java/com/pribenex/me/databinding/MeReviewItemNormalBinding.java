/*
 * Holds typed references to the eleven views of the me_review_item_normal layout: the root
 * ConstraintLayout, a RoundedImageView head, a divider view, one LinearLayout container and seven
 * TextViews. The protected constructor only stores views that a concrete subclass has already
 * looked up and cast, so the fields are fixed once built. Each static inflate and bind overload
 * ends in ViewDataBinding with the me_review_item_normal layout id. The overloads without a
 * component argument pass DataBindingUtil's default.
 */
package com.pribenex.me.databinding;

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

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.me.R;

public abstract class MeReviewItemNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as RoundedImageView, so the layout's ivHead must be that class or a subclass for the
   * cast in the concrete binding to succeed.
   */
  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Typed only as View, so any view class can carry this id in the layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDetail;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass its mapped views in
   * exactly this order, as every argument after ivHead is a plain View or TextView a compiler
   * cannot tell apart.
   */
  protected MeReviewItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RoundedImageView ivHead, View line, LinearLayout llContent,
      TextView tvContent, TextView tvCoupon, TextView tvScore, TextView tvSort, TextView tvTime,
      TextView tvTitle, TextView tvToDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivHead = ivHead;
    this.line = line;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvScore = tvScore;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToDetail = tvToDetail;
  }

  @NonNull
  public static MeReviewItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeReviewItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates me_review_item_normal under root; with attachToRoot false the parent only supplies
    // layout params and the caller adds the view itself.
    return ViewDataBinding.<MeReviewItemNormalBinding>inflateInternal(inflater, R.layout.me_review_item_normal, root, attachToRoot, component);
  }

  @NonNull
  public static MeReviewItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeReviewItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<MeReviewItemNormalBinding>inflateInternal(inflater, R.layout.me_review_item_normal, null, false, component);
  }

  public static MeReviewItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeReviewItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an me_review_item_normal layout, since this layout id picks the
    // binding class the library builds or returns.
    return (MeReviewItemNormalBinding)bind(component, view, R.layout.me_review_item_normal);
  }
}
