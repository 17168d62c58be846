/*
 * Abstract data-binding holder for layout dialog_learning_share_live, exposing ten id'd views as
 * final fields, among them a ShareActionLayout, a ConstraintLayout, a RoundedImageView, an
 * ImageView and several text and icon views. The protected constructor fills the fields once from
 * a concrete subclass, and callers obtain that subclass through the static factories. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_learning_share_live.
 */
package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.share.ShareActionLayout;

public abstract class DialogLearningShareLiveBinding extends ViewDataBinding {
  @NonNull
  public final ShareActionLayout actionLayout;

  @NonNull
  public final ConstraintLayout cover;

  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final AppCompatImageView speakerTitle;

  @NonNull
  public final TextView speakerValue;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatImageView timeTitle;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  /**
   * Views are passed in alphabetical order of field name. speakerTitle and timeTitle share a type,
   * as do the four TextViews, so a subclass that misorders them still compiles.
   */
  protected DialogLearningShareLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShareActionLayout actionLayout, ConstraintLayout cover,
      RoundedImageView coverImg, ImageView qrCode, AppCompatImageView speakerTitle,
      TextView speakerValue, TextView subtitle, AppCompatImageView timeTitle, TextView timeValue,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.cover = cover;
    this.coverImg = coverImg;
    this.qrCode = qrCode;
    this.speakerTitle = speakerTitle;
    this.speakerValue = speakerValue;
    this.subtitle = subtitle;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
    this.title = title;
  }

  @NonNull
  public static DialogLearningShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_learning_share_live, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLearningShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and returns its binding, and with attachToRoot true the view is
    // added to root.
    return ViewDataBinding.<DialogLearningShareLiveBinding>inflateInternal(inflater, R.layout.dialog_learning_share_live, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearningShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, which leaves the caller to place the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_learning_share_live, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLearningShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLearningShareLiveBinding>inflateInternal(inflater, R.layout.dialog_learning_share_live, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static DialogLearningShareLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogLearningShareLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout id, cast to this type.
    return (DialogLearningShareLiveBinding)bind(component, view, R.layout.dialog_learning_share_live);
  }
}
