package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeActivityCommunityVideo2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivComment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.pribenex.base.widget.EmptyLayout container;

  @NonNull
  public final android.widget.FrameLayout flVideo;

  @NonNull
  public final android.view.View flVideoPlace;

  @NonNull
  public final com.pribenex.base.widget.HeadTitleLayout headTitle;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvThumbNum;

  @NonNull
  public final android.widget.TextView bg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clComment;

  protected HomeActivityCommunityVideo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivComment,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.pribenex.base.widget.EmptyLayout container,
      android.widget.FrameLayout flVideo,
      android.view.View flVideoPlace,
      com.pribenex.base.widget.HeadTitleLayout headTitle,
      android.widget.ImageView ivLike,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvThumbNum,
      android.widget.TextView bg,
      androidx.constraintlayout.widget.ConstraintLayout clComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.recycler = recycler;
    this.container = container;
    this.flVideo = flVideo;
    this.flVideoPlace = flVideoPlace;
    this.headTitle = headTitle;
    this.ivLike = ivLike;
    this.tvLikeNum = tvLikeNum;
    this.tvThumbNum = tvThumbNum;
    this.bg = bg;
    this.clComment = clComment;
  }

  @NonNull
  public static HomeActivityCommunityVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCommunityVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCommunityVideo2Binding>inflateInternal(inflater, R.layout.home_activity_community_video2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCommunityVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCommunityVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCommunityVideo2Binding>inflateInternal(inflater, R.layout.home_activity_community_video2, null, false, component);
  }

  public static HomeActivityCommunityVideo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCommunityVideo2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityCommunityVideo2Binding)bind(component, view, R.layout.home_activity_community_video2);
  }
}
