/*
 * Defines the typed data-binding base for the splash_activity_pwsub password layout. It keeps a
 * final reference to each view in that layout and one bindable variable, the MainViewModel, which
 * it exposes as viewMode. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in the ViewDataBinding bind call. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). A subclass must find the views, pass
 * them to the constructor and implement setViewMode.
 */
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

public abstract class SplashActivityPwsubBinding extends ViewDataBinding {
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
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected MainViewModel mViewMode;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected SplashActivityPwsubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSure, EditText etPassword, EditText etPassword2, HeadTitleLayout headTitleLayout,
      ImageView ivClear, ImageView ivClear2, ImageView ivEye, ImageView ivEye2, View line,
      LinearLayout llBtn, TextView tvCompany, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.headTitleLayout = headTitleLayout;
    this.ivClear = ivClear;
    this.ivClear2 = ivClear2;
    this.ivEye = ivEye;
    this.ivEye2 = ivEye2;
    this.line = line;
    this.llBtn = llBtn;
    this.tvCompany = tvCompany;
    this.tvError = tvError;
  }

  public abstract void setViewMode(@Nullable MainViewModel viewMode);

  @Nullable
  public MainViewModel getViewMode() {
    // Returns null until setViewMode has stored a model.
    return mViewMode;
  }

  @NonNull
  public static SplashActivityPwsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityPwsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates splash_activity_pwsub and returns the binding built for its root. attachToRoot
    // decides whether the inflated tree is added to root.
    return ViewDataBinding.<SplashActivityPwsubBinding>inflateInternal(inflater, R.layout.splash_activity_pwsub, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityPwsubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityPwsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view is not attached to
    // any parent.
    return ViewDataBinding.<SplashActivityPwsubBinding>inflateInternal(inflater, R.layout.splash_activity_pwsub, null, false, component);
  }

  public static SplashActivityPwsubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityPwsubBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from splash_activity_pwsub, then casts it to
    // this type.
    return (SplashActivityPwsubBinding)bind(component, view, R.layout.splash_activity_pwsub);
  }
}
