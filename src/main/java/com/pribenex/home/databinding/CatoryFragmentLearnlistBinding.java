package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class CatoryFragmentLearnlistBinding extends ViewDataBinding {
  protected CatoryFragmentLearnlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatoryFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatoryFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatoryFragmentLearnlistBinding>inflateInternal(inflater, R.layout.catory_fragment_learnlist, root, attachToRoot, component);
  }

  @NonNull
  public static CatoryFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatoryFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatoryFragmentLearnlistBinding>inflateInternal(inflater, R.layout.catory_fragment_learnlist, null, false, component);
  }

  public static CatoryFragmentLearnlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatoryFragmentLearnlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (CatoryFragmentLearnlistBinding)bind(component, view, R.layout.catory_fragment_learnlist);
  }
}
