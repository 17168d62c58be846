package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.emba.R;

/**
 * Views of emba_dialog_audio_play: the title, the timer or speed choices and the cancel button.
 */
public abstract class EmbaDialogAudioPlayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  protected EmbaDialogAudioPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler,
      TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EmbaDialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaDialogAudioPlayBinding>inflateInternal(inflater, R.layout.emba_dialog_audio_play, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaDialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaDialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaDialogAudioPlayBinding>inflateInternal(inflater, R.layout.emba_dialog_audio_play, null, false, component);
  }

  public static EmbaDialogAudioPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaDialogAudioPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaDialogAudioPlayBinding)bind(component, view, R.layout.emba_dialog_audio_play);
  }
}
