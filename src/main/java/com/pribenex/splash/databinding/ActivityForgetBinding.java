/*
 * Holds typed references to the views of the forget-password layout and the LoginViewModel bound
 * to it, and offers static factories that inflate or bind that layout. Every factory without a
 * component argument passes the default binding component to the overload that takes one, which
 * hands off to ViewDataBinding to build the concrete subclass; setViewModel is left to that
 * subclass.
 */
package com.pribenex.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final PhoneEditText etLoginUsername;

  @NonNull
  public final HeadTitleLayout headTitleLayout;

  @NonNull
  public final ImageView ivClear1;

  @NonNull
  public final ImageView ivDownPop;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Bound model; stays null until setViewModel stores one, and is read back through getViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives the views the subclass has already located, in this parameter order, and only stores
   * them; _localFieldCount tells ViewDataBinding how many observer slots to reserve.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, RelativeLayout content, PhoneEditText etLoginUsername,
      HeadTitleLayout headTitleLayout, ImageView ivClear1, ImageView ivDownPop, LinearLayout llBtn,
      LinearLayout llTop, TextView tvCompany, TextView tvZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.content = content;
    this.etLoginUsername = etLoginUsername;
    this.headTitleLayout = headTitleLayout;
    this.ivClear1 = ivClear1;
    this.ivDownPop = ivDownPop;
    this.llBtn = llBtn;
    this.llTop = llTop;
    this.tvCompany = tvCompany;
    this.tvZipCode = tvZipCode;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the forget-password layout and returns the binding registered for that layout, cast
    // to this type.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is not attached.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view coming from the forget-password
    // layout.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
