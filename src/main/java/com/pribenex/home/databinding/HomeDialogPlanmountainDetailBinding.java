package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeDialogPlanmountainDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTopDetailImg;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.FrameLayout webContainer;

  protected HomeDialogPlanmountainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTopDetailImg,
      android.widget.TextView title,
      android.widget.ImageView close,
      android.widget.FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopDetailImg = ivTopDetailImg;
    this.title = title;
    this.close = close;
    this.webContainer = webContainer;
  }

  @NonNull
  public static HomeDialogPlanmountainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogPlanmountainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDialogPlanmountainDetailBinding>inflateInternal(inflater, R.layout.home_dialog_planmountain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogPlanmountainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogPlanmountainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDialogPlanmountainDetailBinding>inflateInternal(inflater, R.layout.home_dialog_planmountain_detail, null, false, component);
  }

  public static HomeDialogPlanmountainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogPlanmountainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDialogPlanmountainDetailBinding)bind(component, view, R.layout.home_dialog_planmountain_detail);
  }
}
