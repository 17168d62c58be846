/*
 * Holds typed references to the five views of the verification-code layout and the LoginViewModel
 * bound to it, with static factories that inflate or bind that layout. Factories without a
 * component argument forward the default binding component to the overloads that take one, which
 * let ViewDataBinding build the concrete subclass registered for that layout; setViewModel is left
 * to that subclass.
 */
package com.pribenex.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.CodeEditText;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.splash.R;
import com.pribenex.splash.viewmodel.LoginViewModel;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final CodeEditText etLoginVerifyCode;

  @NonNull
  public final HeadTitleLayout headTitleLayout;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimerCount;

  /**
   * Bound model; null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores the views the subclass has already located; their order must match this parameter list.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeEditText etLoginVerifyCode, HeadTitleLayout headTitleLayout, TextView tvAgain,
      TextView tvPhone, TextView tvTimerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginVerifyCode = etLoginVerifyCode;
    this.headTitleLayout = headTitleLayout;
    this.tvAgain = tvAgain;
    this.tvPhone = tvPhone;
    this.tvTimerCount = tvTimerCount;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the verification-code layout and returns its registered binding cast to this type.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the verification-code layout.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
