/*
 * Gives typed access to the four views of the view_medal_display layout: a background image, a
 * front and a back medal image, and their ConstraintLayout container. Callers can inflate a new
 * hierarchy through the inflate overloads, which use ViewDataBinding.inflateInternal with
 * R.layout.view_medal_display, or wrap an inflated view through bind. The constructor sets each
 * field once.
 */
package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class ViewMedalDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView medal;

  @NonNull
  public final ImageView medalBack;

  @NonNull
  public final ConstraintLayout medalContainer;

  /**
   * Views are matched by position, and three of them are ImageView, so a subclass that passes
   * background, medal and medalBack in the wrong order would compile yet bind the wrong images.
   */
  protected ViewMedalDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView medal, ImageView medalBack,
      ConstraintLayout medalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.medal = medal;
    this.medalBack = medalBack;
    this.medalContainer = medalContainer;
  }

  @NonNull
  public static ViewMedalDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedalDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root.
    return ViewDataBinding.<ViewMedalDisplayBinding>inflateInternal(inflater, R.layout.view_medal_display, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedalDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component, which leaves the result
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedalDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means layout params from a parent are not applied, and the caller must attach
    // the root view.
    return ViewDataBinding.<ViewMedalDisplayBinding>inflateInternal(inflater, R.layout.view_medal_display, null, false, component);
  }

  public static ViewMedalDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedalDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_medal_display, because ViewDataBinding.bind selects the
    // binding by that id.
    return (ViewMedalDisplayBinding)bind(component, view, R.layout.view_medal_display);
  }
}
