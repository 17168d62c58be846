package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;

/**
 * Views of fg_open_living_detail: the lecturer picture, title, summary and article of an open class.
 */
public abstract class FgOpenLivingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView web;

  protected FgOpenLivingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPoster, TextView tvSubtitle, TextView tvTitle, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  @NonNull
  public static FgOpenLivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgOpenLivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgOpenLivingDetailBinding>inflateInternal(inflater, R.layout.fg_open_living_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FgOpenLivingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgOpenLivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgOpenLivingDetailBinding>inflateInternal(inflater, R.layout.fg_open_living_detail, null, false, component);
  }

  public static FgOpenLivingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgOpenLivingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FgOpenLivingDetailBinding)bind(component, view, R.layout.fg_open_living_detail);
  }
}
