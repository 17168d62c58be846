/*
 * Holds typed references to the twelve views of home_activity_chapterweb that have ids, including
 * back and share buttons, a RoundedImageView, a ScrollView, five TextViews and a BsWebview, plus a
 * DetailViewModel slot. Every static factory resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.home_activity_chapterweb and returns the concrete subclass, whose constructor
 * fills the final fields. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view model is written through the abstract
 * setViewMode and read with getViewMode.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.widget.BsWebview;
import com.pribenex.home.R;
import com.pribenex.home.viewmodel.DetailViewModel;

public abstract class HomeActivityChapterwebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fb;

  @NonNull
  public final RelativeLayout headTitleLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RoundedImageView ivTopHead;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TextView ttTltle;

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
   * Backing value for getViewMode; it starts as null until setViewMode stores a model.
   */
  @Bindable
  protected DetailViewModel mViewMode;

  /**
   * Each view is stored in the field of the same name, in parameter order, so a subclass must pass
   * them in exactly this order.
   */
  protected HomeActivityChapterwebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fb, RelativeLayout headTitleLayout,
      AppCompatImageView ivBack, AppCompatImageView ivShare, RoundedImageView ivTopHead,
      ScrollView scView, TextView ttTltle, TextView tvComment, TextView tvScore, TextView tvSub,
      TextView tvTitle, BsWebview webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fb = fb;
    this.headTitleLayout = headTitleLayout;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivTopHead = ivTopHead;
    this.scView = scView;
    this.ttTltle = ttTltle;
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
   * Inflates into root. With attachToRoot false, root only supplies layout parameters and the
   * returned tree stays detached.
   */
  @NonNull
  public static HomeActivityChapterwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityChapterwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityChapterwebBinding>inflateInternal(inflater, R.layout.home_activity_chapterweb, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static HomeActivityChapterwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityChapterwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityChapterwebBinding>inflateInternal(inflater, R.layout.home_activity_chapterweb, null, false, component);
  }

  /**
   * Binds a view already inflated from home_activity_chapterweb, using the default component.
   */
  public static HomeActivityChapterwebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityChapterwebBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityChapterwebBinding)bind(component, view, R.layout.home_activity_chapterweb);
  }
}
