/*
 * Holds typed references to the twenty-one views of the login layout, together with the
 * LoginViewModel it displays, and exposes static factories for inflating or binding that layout.
 * Each factory lacking a component argument forwards the default binding component to the overload
 * that takes one, and those overloads let ViewDataBinding create the concrete subclass registered
 * for the login layout. Fields are assigned once in the constructor; setViewModel, and so how the
 * model reaches the views, is supplied by the subclass.
 */
package com.pribenex.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.base.widget.PhoneEditText;
import com.pribenex.splash.R;
import com.pribenex.splash.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final PhoneEditText etLoginUsername;

  /**
   * Its text is tied in both directions to the view model's password by the concrete binding.
   */
  @NonNull
  public final EditText etLoginVerifyCode;

  @NonNull
  public final HeadTitleLayout headTitleLayout;

  @NonNull
  public final ImageView ivClear1;

  @NonNull
  public final ImageView ivClear2;

  @NonNull
  public final ImageView ivDownPop;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llEye;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFoget;

  @NonNull
  public final TextView tvPwLogin;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Current model; null until setViewModel is called.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass and must come in the order of this
   * parameter list; the constructor only stores them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, CheckBox cb, RelativeLayout content, PhoneEditText etLoginUsername,
      EditText etLoginVerifyCode, HeadTitleLayout headTitleLayout, ImageView ivClear1,
      ImageView ivClear2, ImageView ivDownPop, ImageView ivEye, View line, LinearLayout llBottom,
      LinearLayout llBtn, LinearLayout llEye, LinearLayout llTop, TextView tvAgreement,
      TextView tvCompany, TextView tvDesc, TextView tvFoget, TextView tvPwLogin,
      TextView tvZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.cb = cb;
    this.content = content;
    this.etLoginUsername = etLoginUsername;
    this.etLoginVerifyCode = etLoginVerifyCode;
    this.headTitleLayout = headTitleLayout;
    this.ivClear1 = ivClear1;
    this.ivClear2 = ivClear2;
    this.ivDownPop = ivDownPop;
    this.ivEye = ivEye;
    this.line = line;
    this.llBottom = llBottom;
    this.llBtn = llBtn;
    this.llEye = llEye;
    this.llTop = llTop;
    this.tvAgreement = tvAgreement;
    this.tvCompany = tvCompany;
    this.tvDesc = tvDesc;
    this.tvFoget = tvFoget;
    this.tvPwLogin = tvPwLogin;
    this.tvZipCode = tvZipCode;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only provides layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the login layout and returns the binding object registered for it, cast to this
    // type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
