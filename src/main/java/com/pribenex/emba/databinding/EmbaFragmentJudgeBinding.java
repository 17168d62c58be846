package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;
import com.pribenex.emba.viewmodel.EmbaViewModel;

/**
 * Views of emba_fragment_judge: the picture and the button that opens the course detail, plus the EmbaViewModel variable.
 */
public abstract class EmbaFragmentJudgeBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected EmbaViewModel mViewmodle;

  protected EmbaFragmentJudgeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLogin, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.ivImg = ivImg;
  }

  public abstract void setViewmodle(@Nullable EmbaViewModel viewmodle);

  @Nullable
  public EmbaViewModel getViewmodle() {
    return mViewmodle;
  }

  @NonNull
  public static EmbaFragmentJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaFragmentJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaFragmentJudgeBinding>inflateInternal(inflater, R.layout.emba_fragment_judge, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaFragmentJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaFragmentJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaFragmentJudgeBinding>inflateInternal(inflater, R.layout.emba_fragment_judge, null, false, component);
  }

  public static EmbaFragmentJudgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaFragmentJudgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaFragmentJudgeBinding)bind(component, view, R.layout.emba_fragment_judge);
  }
}
