/*
 * Holds typed references to the eight views of home_activity_chapter that have ids, among them a
 * video FrameLayout, a ProgressBar, four TextViews and a BsWebview, plus a DetailViewModel slot.
 * Static factories inflate or bind that layout and return the concrete subclass, whose constructor
 * fills the final fields once. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.BsWebview;
import com.pribenex.home.R;
import com.pribenex.home.viewmodel.DetailViewModel;

/**
 * Home activity chapter binding
 */
public abstract class HomeActivityChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fb;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BsWebview webView;

  /**
   * Written by the subclass's setViewMode and read by getViewMode; it starts as null.
   */
  @Bindable
  protected DetailViewModel mViewMode;

  /**
   * Fields are assigned in parameter order, so the subclass must supply the views in exactly this
   * order whatever slot numbers it uses.
   */
  protected HomeActivityChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fb, FrameLayout flVideo, ProgressBar progressBar, TextView tvComment,
      TextView tvScore, TextView tvSub, TextView tvTitle, BsWebview webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fb = fb;
    this.flVideo = flVideo;
    this.progressBar = progressBar;
    this.tvComment = tvComment;
    this.tvScore = tvScore;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewMode(@Nullable DetailViewModel viewMode);

  @Nullable
  public DetailViewModel getViewMode() {
    return mViewMode;
  }

  /**
   * Inflates into root. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static HomeActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityChapterBinding>inflateInternal(inflater, R.layout.home_activity_chapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static HomeActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityChapterBinding>inflateInternal(inflater, R.layout.home_activity_chapter, null, false, component);
  }

  /**
   * Binds a view already inflated from home_activity_chapter, using the default component.
   */
  public static HomeActivityChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityChapterBinding)bind(component, view, R.layout.home_activity_chapter);
  }
}
