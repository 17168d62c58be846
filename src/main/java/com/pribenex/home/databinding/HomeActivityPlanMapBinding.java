package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeActivityPlanMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout header;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle1;

  @NonNull
  public final android.widget.TextView subtitle2;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView sunshine;

  @NonNull
  public final android.widget.ImageView detail;

  @NonNull
  public final android.widget.ImageView rank;

  @NonNull
  public final android.widget.ImageView recent;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout wrap;

  protected HomeActivityPlanMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout header,
      android.widget.ImageView back,
      android.widget.TextView title,
      android.widget.TextView subtitle1,
      android.widget.TextView subtitle2,
      android.widget.ProgressBar progressBar,
      android.widget.ImageView sunshine,
      android.widget.ImageView detail,
      android.widget.ImageView rank,
      android.widget.ImageView recent,
      android.widget.LinearLayout llContent,
      android.widget.FrameLayout flContent,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.FrameLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.back = back;
    this.title = title;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.progressBar = progressBar;
    this.sunshine = sunshine;
    this.detail = detail;
    this.rank = rank;
    this.recent = recent;
    this.llContent = llContent;
    this.flContent = flContent;
    this.recyclerView = recyclerView;
    this.wrap = wrap;
  }

  @NonNull
  public static HomeActivityPlanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPlanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityPlanMapBinding>inflateInternal(inflater, R.layout.home_activity_plan_map, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityPlanMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPlanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityPlanMapBinding>inflateInternal(inflater, R.layout.home_activity_plan_map, null, false, component);
  }

  public static HomeActivityPlanMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityPlanMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityPlanMapBinding)bind(component, view, R.layout.home_activity_plan_map);
  }
}
