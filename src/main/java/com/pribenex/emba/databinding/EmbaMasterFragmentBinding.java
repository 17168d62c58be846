package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.R;

/**
 * Views of emba_master_fragment, which has none with an id.
 */
public abstract class EmbaMasterFragmentBinding extends ViewDataBinding {
  protected EmbaMasterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmbaMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaMasterFragmentBinding>inflateInternal(inflater, R.layout.emba_master_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaMasterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaMasterFragmentBinding>inflateInternal(inflater, R.layout.emba_master_fragment, null, false, component);
  }

  public static EmbaMasterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaMasterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaMasterFragmentBinding)bind(component, view, R.layout.emba_master_fragment);
  }
}
