/*
 * Gives typed access to the btnNext TextView and imageView ImageView of the
 * view_tutorial_image_container layout, and creates or wraps that layout. The inflate overloads
 * delegate to ViewDataBinding.inflateInternal with R.layout.view_tutorial_image_container, while
 * bind delegates to ViewDataBinding.bind with the same id. Both fields are set once in the
 * constructor.
 */
package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class ViewTutorialImageContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imageView;

  /**
   * Expects btnNext before imageView; a subclass decides which binding slot feeds each of them.
   */
  protected ViewTutorialImageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imageView = imageView;
  }

  @NonNull
  public static ViewTutorialImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorialImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the hierarchy is added to root, and the returned binding still
    // refers to its views.
    return ViewDataBinding.<ViewTutorialImageContainerBinding>inflateInternal(inflater, R.layout.view_tutorial_image_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTutorialImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and the result ends up detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorialImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ViewTutorialImageContainerBinding>inflateInternal(inflater, R.layout.view_tutorial_image_container, null, false, component);
  }

  public static ViewTutorialImageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorialImageContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view came from view_tutorial_image_container.
    return (ViewTutorialImageContainerBinding)bind(component, view, R.layout.view_tutorial_image_container);
  }
}
