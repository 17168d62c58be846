package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.emba.R;

/**
 * Views of emba_dialog_catolog_play: the play list and its close button.
 */
public abstract class EmbaDialogCatologPlayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  protected EmbaDialogCatologPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static EmbaDialogCatologPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDialogCatologPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaDialogCatologPlayBinding>inflateInternal(inflater, R.layout.emba_dialog_catolog_play, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaDialogCatologPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDialogCatologPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaDialogCatologPlayBinding>inflateInternal(inflater, R.layout.emba_dialog_catolog_play, null, false, component);
  }

  public static EmbaDialogCatologPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDialogCatologPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaDialogCatologPlayBinding)bind(component, view, R.layout.emba_dialog_catolog_play);
  }
}
