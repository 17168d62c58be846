package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.emba.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of emba_fragment_discover: the refreshable feed with its loading and error states.
 */
public abstract class EmbaFragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout content;

  @NonNull
  public final View error;

  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recycler;

  protected EmbaFragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout content, View error, View loading, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.error = error;
    this.loading = loading;
    this.recycler = recycler;
  }

  @NonNull
  public static EmbaFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaFragmentDiscoverBinding>inflateInternal(inflater, R.layout.emba_fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaFragmentDiscoverBinding>inflateInternal(inflater, R.layout.emba_fragment_discover, null, false, component);
  }

  public static EmbaFragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaFragmentDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaFragmentDiscoverBinding)bind(component, view, R.layout.emba_fragment_discover);
  }
}
