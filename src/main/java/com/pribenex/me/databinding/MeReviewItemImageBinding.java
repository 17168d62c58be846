/*
 * Holds typed references to the nine views of the me_review_item_image layout: the root
 * ConstraintLayout, a RoundedImageView cover, two ImageViews and five TextViews. The concrete
 * subclass casts views mapped by id and passes them to the protected constructor, which stores
 * them in final fields. The static inflate and bind overloads all end in ViewDataBinding with the
 * me_review_item_image layout id. The variants without a component argument supply
 * DataBindingUtil's default.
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

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.me.R;

public abstract class MeReviewItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Declared as RoundedImageView, so the view with id cover in the layout must be that class, or
   * the subclass's cast fails.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView ivNarrow;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toLiving;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView viewCountMask;

  /**
   * Parameters are in alphabetical order; the subclass supplies slots 0, 1, 8, 3, 4, 7, 5, 6, 2 to
   * match, so a new field means updating both this signature and that call.
   */
  protected MeReviewItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RoundedImageView cover, ImageView ivNarrow, TextView status,
      TextView title, TextView toLiving, TextView tvReviewNum, TextView tvTime,
      ImageView viewCountMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cover = cover;
    this.ivNarrow = ivNarrow;
    this.status = status;
    this.title = title;
    this.toLiving = toLiving;
    this.tvReviewNum = tvReviewNum;
    this.tvTime = tvTime;
    this.viewCountMask = viewCountMask;
  }

  @NonNull
  public static MeReviewItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false applies the parent's layout params to the item
    // root without adding it, which lets a list container attach it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeReviewItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeReviewItemImageBinding>inflateInternal(inflater, R.layout.me_review_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static MeReviewItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeReviewItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and its parent-dependent layout attributes
    // are not applied until it is added somewhere.
    return ViewDataBinding.<MeReviewItemImageBinding>inflateInternal(inflater, R.layout.me_review_item_image, null, false, component);
  }

  public static MeReviewItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeReviewItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here decides which binding class the library returns; the view must be the
    // root of an me_review_item_image layout.
    return (MeReviewItemImageBinding)bind(component, view, R.layout.me_review_item_image);
  }
}
