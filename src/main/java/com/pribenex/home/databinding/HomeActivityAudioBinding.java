/*
 * Holds typed references to the views of the home_activity_audio layout plus a DetailViewModel
 * slot, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.home_activity_audio, which returns the concrete subclass; that subclass's constructor
 * fills these final fields once. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view model is written through the abstract
 * setViewMode and read back with getViewMode; nothing in this class reads it otherwise.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pribenex.base.widget.BsWebview;
import com.pribenex.base.widget.BubbleSeekBar;
import com.pribenex.home.R;
import com.pribenex.home.viewmodel.DetailViewModel;

/**
 * Home activity audio binding 播放
 */
public abstract class HomeActivityAudioBinding extends ViewDataBinding {
  /**
   * This field has the same simple name as its type. Inside this class an expression such as
   * NestedScrollView.x therefore resolves to the field and not to the widget class, so static
   * members of that class must be reached by their full name.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BubbleSeekBar bubbleSb;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final LinearLayout frPlaytop;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivPlayBg;

  @NonNull
  public final ImageView ivPlayControl;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivTimeOver;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MaterialToolbar toolbaretail;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final BsWebview webView;

  /**
   * Backing value for getViewMode; it starts as null and is written by the subclass's setViewMode.
   */
  @Bindable
  protected DetailViewModel mViewMode;

  /**
   * Each view argument goes into the field of the same name. The subclass passes them in this
   * parameter order, which differs from the slot order of its bindings array, so adding or
   * reordering a parameter means changing both places.
   */
  protected HomeActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView NestedScrollView, AppBarLayout appBar, BubbleSeekBar bubbleSb, ImageView fb,
      LinearLayout frPlaytop, ConstraintLayout header, ImageView ivPlayBg,
      ImageView ivPlayControl, ImageView ivPlus, ImageView ivReduce, ImageView ivSpeed,
      ImageView ivTheme, ImageView ivTimeOver, ProgressBar loadingBar,
      CollapsingToolbarLayout toolbarLayout, MaterialToolbar toolbaretail, TextView tvComment,
      TextView tvDesc, TextView tvIntro, TextView tvScore, BsWebview webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NestedScrollView = NestedScrollView;
    this.appBar = appBar;
    this.bubbleSb = bubbleSb;
    this.fb = fb;
    this.frPlaytop = frPlaytop;
    this.header = header;
    this.ivPlayBg = ivPlayBg;
    this.ivPlayControl = ivPlayControl;
    this.ivPlus = ivPlus;
    this.ivReduce = ivReduce;
    this.ivSpeed = ivSpeed;
    this.ivTheme = ivTheme;
    this.ivTimeOver = ivTimeOver;
    this.loadingBar = loadingBar;
    this.toolbarLayout = toolbarLayout;
    this.toolbaretail = toolbaretail;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
    this.tvScore = tvScore;
    this.webView = webView;
  }

  public abstract void setViewMode(@Nullable DetailViewModel viewMode);

  @Nullable
  public DetailViewModel getViewMode() {
    return mViewMode;
  }

  /**
   * Inflates home_activity_audio into root. With attachToRoot false, root only supplies layout
   * parameters and the returned view tree stays detached.
   */
  @NonNull
  public static HomeActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityAudioBinding>inflateInternal(inflater, R.layout.home_activity_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static HomeActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityAudioBinding>inflateInternal(inflater, R.layout.home_activity_audio, null, false, component);
  }

  /**
   * Binds a view already inflated from home_activity_audio, using the default component.
   */
  public static HomeActivityAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityAudioBinding)bind(component, view, R.layout.home_activity_audio);
  }
}
