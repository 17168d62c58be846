package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.share.ShareActionLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class DialogLearningShareNormalBinding extends ViewDataBinding {
  @NonNull
  public final ShareActionLayout actionLayout;

  @NonNull
  public final ConstraintLayout cover;

  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected DialogLearningShareNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, ShareActionLayout actionLayout, ConstraintLayout cover, RoundedImageView coverImg, ImageView qrCode, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.cover = cover;
    this.coverImg = coverImg;
    this.qrCode = qrCode;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DialogLearningShareNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLearningShareNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLearningShareNormalBinding>inflateInternal(inflater, R.layout.dialog_learning_share_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearningShareNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLearningShareNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLearningShareNormalBinding>inflateInternal(inflater, R.layout.dialog_learning_share_normal, null, false, component);
  }

  public static DialogLearningShareNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearningShareNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLearningShareNormalBinding)bind(component, view, R.layout.dialog_learning_share_normal);
  }
}
