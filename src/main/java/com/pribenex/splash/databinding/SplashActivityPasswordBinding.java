package com.pribenex.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.splash.R;
import com.pribenex.splash.viewmodel.MainViewModel;

/**
 * Binding for splash_activity_password. Every field is a view from that layout, set once in the constructor
 * and never null.
 */
public abstract class SplashActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final HeadTitleLayout headTitleLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClear2;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEye2;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected MainViewModel mViewModel;

  protected SplashActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSure, EditText etPassword, EditText etPassword2, HeadTitleLayout headTitleLayout, ImageView ivClear, ImageView ivClear2, ImageView ivEye, ImageView ivEye2, LinearLayout llBtn, TextView tvError, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.headTitleLayout = headTitleLayout;
    this.ivClear = ivClear;
    this.ivClear2 = ivClear2;
    this.ivEye = ivEye;
    this.ivEye2 = ivEye2;
    this.llBtn = llBtn;
    this.tvError = tvError;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SplashActivityPasswordBinding>inflateInternal(inflater, R.layout.splash_activity_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SplashActivityPasswordBinding>inflateInternal(inflater, R.layout.splash_activity_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SplashActivityPasswordBinding bind(@NonNull View view) {
    return (SplashActivityPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_activity_password);
  }
}
