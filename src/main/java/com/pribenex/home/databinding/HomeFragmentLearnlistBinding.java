package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeFragmentLearnlistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView empty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected HomeFragmentLearnlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView empty,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentLearnlistBinding>inflateInternal(inflater, R.layout.home_fragment_learnlist, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLearnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentLearnlistBinding>inflateInternal(inflater, R.layout.home_fragment_learnlist, null, false, component);
  }

  public static HomeFragmentLearnlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentLearnlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentLearnlistBinding)bind(component, view, R.layout.home_fragment_learnlist);
  }
}
