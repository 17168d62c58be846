/*
 * Holds typed references to the twelve views of the me_review_item_dlist item layout: the root
 * ConstraintLayout, a head image, a divider view, two LinearLayout containers and seven TextViews.
 * The concrete subclass maps and casts those views, and the protected constructor only stores
 * them, so the fields never change after construction. Each static inflate and bind overload ends
 * in ViewDataBinding with the me_review_item_dlist layout id. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

public abstract class MeReviewItemDlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final TextView tvToReview;

  /**
   * The parameters are in alphabetical field order rather than slot order, so the subclass must
   * line its slots up with them; for example, tvContent takes slot 8 while tvCoupon takes slot 3.
   */
  protected MeReviewItemDlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivHead, View line, LinearLayout llContent,
      LinearLayout llDetail, TextView tvContent, TextView tvCoupon, TextView tvScore,
      TextView tvTime, TextView tvTitle, TextView tvToDetail, TextView tvToReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivHead = ivHead;
    this.line = line;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToDetail = tvToDetail;
    this.tvToReview = tvToReview;
  }

  @NonNull
  public static MeReviewItemDlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list item, pass the parent as root with attachToRoot false; the inflater then applies
    // the parent's layout params to the item root without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeReviewItemDlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeReviewItemDlistBinding>inflateInternal(inflater, R.layout.me_review_item_dlist, root, attachToRoot, component);
  }

  @NonNull
  public static MeReviewItemDlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeReviewItemDlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root's layout params that depend on a parent are not
    // resolved until the caller adds the view.
    return ViewDataBinding.<MeReviewItemDlistBinding>inflateInternal(inflater, R.layout.me_review_item_dlist, null, false, component);
  }

  public static MeReviewItemDlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeReviewItemDlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from me_review_item_dlist, since this layout id tells the library which
    // binding class to construct or look up.
    return (MeReviewItemDlistBinding)bind(component, view, R.layout.me_review_item_dlist);
  }
}
