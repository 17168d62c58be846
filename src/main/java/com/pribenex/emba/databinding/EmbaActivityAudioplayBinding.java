/*
 * Android Data Binding class for the layout emba_activity_audioplay, an audio player screen made
 * of a collapsing toolbar area, playback controls, a seek bar, timer and speed labels, an image
 * and a web view. It holds one final, non-null reference for each of the 25 views with an id,
 * among them the custom RoundImageView and BsWebview from the base widget package. Callers obtain
 * it through the static inflate overloads or through bind on an existing root view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * and those call the ViewDataBinding helpers with this layout's id, which return
 * EmbaActivityAudioplayBindingImpl.
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pribenex.base.widget.BsWebview;
import com.pribenex.base.widget.RoundImageView;

public abstract class EmbaActivityAudioplayBinding extends ViewDataBinding {
  /**
   * Each view field below is set once in the constructor and never reassigned, so views can be
   * reached through this binding instead of findViewById.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout frPlaytop;

  /**
   * Typed as the custom RoundImageView, so any change of that view's class in the layout must
   * match this type or the cast in the subclass fails.
   */
  @NonNull
  public final RoundImageView ivAD;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayBg;

  /**
   * The play or pause control, a separate view from ivPlayBg and from the loadingBar progress bar
   * declared below.
   */
  @NonNull
  public final ImageView ivPlayControl;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatImageView nav;

  /**
   * AppCompatSeekBar, so both the seek position and the range come from the standard SeekBar API.
   */
  @NonNull
  public final AppCompatSeekBar sb;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCatlog;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as the custom BsWebview rather than android.webkit.WebView, so only members of that
   * class apply to it.
   */
  @NonNull
  public final BsWebview wb;

  /**
   * Parameters come in alphabetical order of field name; the subclass supplies each one from the
   * slot it has in the mapped bindings array.
   */
  protected EmbaActivityAudioplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, LinearLayout frPlaytop,
      RoundImageView ivAD, ImageView ivBack, ImageView ivNext, ImageView ivPlayBg,
      ImageView ivPlayControl, ImageView ivPlus, ImageView ivPre, ImageView ivReduce,
      ImageView ivTheme, LinearLayout llTop, ProgressBar loadingBar, AppCompatImageView nav,
      AppCompatSeekBar sb, AppCompatTextView title, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvCatlog, TextView tvCountDown,
      TextView tvSpeed, TextView tvTimer, TextView tvTitle, TextView tvTotal, BsWebview wb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.frPlaytop = frPlaytop;
    this.ivAD = ivAD;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPlayBg = ivPlayBg;
    this.ivPlayControl = ivPlayControl;
    this.ivPlus = ivPlus;
    this.ivPre = ivPre;
    this.ivReduce = ivReduce;
    this.ivTheme = ivTheme;
    this.llTop = llTop;
    this.loadingBar = loadingBar;
    this.nav = nav;
    this.sb = sb;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCatlog = tvCatlog;
    this.tvCountDown = tvCountDown;
    this.tvSpeed = tvSpeed;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.wb = wb;
  }

  /**
   * Inflates under the given parent and attaches the new root only when attachToRoot is true.
   */
  @NonNull
  public static EmbaActivityAudioplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityAudioplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout emba_activity_audioplay and returns the binding class the library registers
    // for it.
    return ViewDataBinding.<EmbaActivityAudioplayBinding>inflateInternal(inflater, com.pribenex.emba.R.layout.emba_activity_audioplay, root, attachToRoot, component);
  }

  /**
   * Parentless overload: the result's root is not attached to any view group.
   */
  @NonNull
  public static EmbaActivityAudioplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityAudioplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view gets no parent layout parameters.
    return ViewDataBinding.<EmbaActivityAudioplayBinding>inflateInternal(inflater, com.pribenex.emba.R.layout.emba_activity_audioplay, null, false, component);
  }

  /**
   * Builds a binding for an existing view, which must be the root of this layout.
   */
  public static EmbaActivityAudioplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaActivityAudioplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id given here.
    return (EmbaActivityAudioplayBinding)bind(component, view, com.pribenex.emba.R.layout.emba_activity_audioplay);
  }
}
