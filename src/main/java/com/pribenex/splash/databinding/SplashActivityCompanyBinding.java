package com.pribenex.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.splash.R;
import com.pribenex.splash.viewmodel.MainViewModel;

/**
 * Binding for splash_activity_company. Every field is a view from that layout, set once in the constructor
 * and never null.
 */
public abstract class SplashActivityCompanyBinding extends ViewDataBinding {
  @NonNull
  public final HeadTitleLayout headTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MainViewModel mViewModel;

  protected SplashActivityCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadTitleLayout headTitleLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTitleLayout = headTitleLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SplashActivityCompanyBinding>inflateInternal(inflater, R.layout.splash_activity_company, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SplashActivityCompanyBinding>inflateInternal(inflater, R.layout.splash_activity_company, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SplashActivityCompanyBinding bind(@NonNull View view) {
    return (SplashActivityCompanyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_activity_company);
  }
}
