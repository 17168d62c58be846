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
  public final android.view.View ivComment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.view.View flVideo;

  @NonNull
  public final android.view.View flVideoPlace;

  @NonNull
  public final android.view.View headTitle;

  @NonNull
  public final android.view.View ivLike;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvThumbNum;

  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.view.View clComment;

  protected HomeActivityCommunityVideo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivComment,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.view.View container,
      android.view.View flVideo,
      android.view.View flVideoPlace,
      android.view.View headTitle,
      android.view.View ivLike,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvThumbNum,
      android.view.View bg,
      android.view.View clComment) {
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
