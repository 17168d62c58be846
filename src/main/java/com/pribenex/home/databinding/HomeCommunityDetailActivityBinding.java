/*
 * Exposes typed references to the views of the community detail layout: a collapsing toolbar, two
 * RecyclerViews, two RoundedImageViews and a set of text views. It also offers static factories
 * that inflate R.layout.home_community_detail_activity or attach to an existing tree. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the concrete
 * subclass built there fills these final fields through the protected constructor. The fields are
 * assigned once, so callers may hold them for the binding's lifetime.
 */
package com.pribenex.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.home.R;

public abstract class HomeCommunityDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout flPic;

  @NonNull
  public final HeadTitleLayout headTitle;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivOneImg;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvThumbNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views located by the subclass in parameter order. Eleven TextViews, three
   * ImageViews, two RecyclerViews, two ConstraintLayouts and two RoundedImageViews share types, so
   * a reordered argument would still compile yet bind the wrong view. The subclass call must
   * therefore match this order.
   */
  protected HomeCommunityDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ConstraintLayout flPic, HeadTitleLayout headTitle,
      ImageView ivComment, RoundedImageView ivHead, ImageView ivLike, RoundedImageView ivOneImg,
      ImageView ivRecommend, RecyclerView recycler, ConstraintLayout rlRoot, RecyclerView rv,
      TextView title, CollapsingToolbarLayout toolbarLayout, TextView tvCommentNum,
      TextView tvContent, TextView tvCoupon, TextView tvD, TextView tvLikeNum, TextView tvM,
      TextView tvName, TextView tvSort, TextView tvThumbNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.flPic = flPic;
    this.headTitle = headTitle;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivOneImg = ivOneImg;
    this.ivRecommend = ivRecommend;
    this.recycler = recycler;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvD = tvD;
    this.tvLikeNum = tvLikeNum;
    this.tvM = tvM;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.tvThumbNum = tvThumbNum;
    this.tvTime = tvTime;
  }

  /**
   * Takes DataBindingUtil's default component. When attachToRoot is false, root only lends layout
   * parameters to the inflated tree.
   */
  @NonNull
  public static HomeCommunityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommunityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommunityDetailActivityBinding>inflateInternal(inflater, R.layout.home_community_detail_activity, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, which leaves the caller to place getRoot() in its window
   * or container.
   */
  @NonNull
  public static HomeCommunityDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommunityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCommunityDetailActivityBinding>inflateInternal(inflater, R.layout.home_community_detail_activity, null, false, component);
  }

  /**
   * Binds a tree that is already inflated. The view must be the root of a tree built from this
   * detail layout, because the lookup uses its layout id.
   */
  public static HomeCommunityDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommunityDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind and succeeds only when this
    // layout's subclass was produced.
    return (HomeCommunityDetailActivityBinding)bind(component, view, R.layout.home_community_detail_activity);
  }
}
