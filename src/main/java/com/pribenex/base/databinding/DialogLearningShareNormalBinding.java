package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.share.ShareActionLayout;

/**
 * Binding for dialog_learning_share_normal: the share action bar and the cover block with its
 * image, the QR code, title and subtitle.
 */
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

  /**
   * Generated subclasses pass the views in the parameter order shown here, and each is stored in
   * the field of the same name.
   */
  protected DialogLearningShareNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShareActionLayout actionLayout, ConstraintLayout cover,
      RoundedImageView coverImg, ImageView qrCode, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.cover = cover;
    this.coverImg = coverImg;
    this.qrCode = qrCode;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DialogLearningShareNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_learning_share_normal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLearningShareNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class that is created. attachToRoot false means
    // root only supplies layout params.
    return ViewDataBinding.<DialogLearningShareNormalBinding>inflateInternal(inflater, R.layout.dialog_learning_share_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearningShareNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // The root view is inflated without a parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_learning_share_normal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLearningShareNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means layout params from the root element of the XML are not applied.
    return ViewDataBinding.<DialogLearningShareNormalBinding>inflateInternal(inflater, R.layout.dialog_learning_share_normal, null, false, component);
  }

  public static DialogLearningShareNormalBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogLearningShareNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only if the view is the root of a dialog_learning_share_normal layout. The binding
    // for any other layout would not match this cast.
    return (DialogLearningShareNormalBinding)bind(component, view, R.layout.dialog_learning_share_normal);
  }
}
