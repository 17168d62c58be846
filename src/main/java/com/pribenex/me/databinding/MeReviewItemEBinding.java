/*
 * Holds typed references to the root ConstraintLayout, two ImageViews and two TextViews of the
 * me_review_item_e layout. The concrete subclass casts the mapped views and hands them to the
 * protected constructor, which only stores them. Each static factory ends in ViewDataBinding with
 * the me_review_item_e layout id, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

public abstract class MeReviewItemEBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNarrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReviewNum;

  /**
   * The argument order is clRoot, ivLeft, ivNarrow, title, tvReviewNum; the subclass passes slots
   * 0, 1, 4, 2, 3 in that order, so both sides must change together.
   */
  protected MeReviewItemEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivLeft, ImageView ivNarrow, TextView title,
      TextView tvReviewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLeft = ivLeft;
    this.ivNarrow = ivNarrow;
    this.title = title;
    this.tvReviewNum = tvReviewNum;
  }

  @NonNull
  public static MeReviewItemEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeReviewItemEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeReviewItemEBinding>inflateInternal(inflater, R.layout.me_review_item_e, root, attachToRoot, component);
  }

  @NonNull
  public static MeReviewItemEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeReviewItemEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller gets a detached root and must add it to a
    // container.
    return ViewDataBinding.<MeReviewItemEBinding>inflateInternal(inflater, R.layout.me_review_item_e, null, false, component);
  }

  public static MeReviewItemEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeReviewItemEBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view whose layout is me_review_item_e; a view from
    // another layout is not a valid input.
    return (MeReviewItemEBinding)bind(component, view, R.layout.me_review_item_e);
  }
}
