/*
 * Gives typed access to the five named views of the search_widget_bar layout and lets callers
 * either inflate that layout or wrap one that already exists. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.search_widget_bar, while bind goes through
 * ViewDataBinding.bind with the same layout id. The view fields are set once by the constructor
 * and stay fixed for the life of the binding.
 */
package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class SearchWidgetBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBox;

  @NonNull
  public final View background;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final EditText title;

  /**
   * The views arrive by position, so a subclass must pass them in the order actionBox, background,
   * motionLayout, searchIcon, title; because EditText is a TextView, swapping actionBox and title
   * would still compile but would bind the wrong views.
   */
  protected SearchWidgetBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBox, View background, MotionLayout motionLayout,
      AppCompatImageView searchIcon, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBox = actionBox;
    this.background = background;
    this.motionLayout = motionLayout;
    this.searchIcon = searchIcon;
    this.title = title;
  }

  @NonNull
  public static SearchWidgetBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so this overload behaves like the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchWidgetBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchWidgetBarBinding>inflateInternal(inflater, R.layout.search_widget_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchWidgetBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the returned root is detached and layout
    // params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchWidgetBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated hierarchy has no parent, and the
    // caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<SearchWidgetBarBinding>inflateInternal(inflater, R.layout.search_widget_bar, null, false, component);
  }

  public static SearchWidgetBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchWidgetBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from search_widget_bar, since
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (SearchWidgetBarBinding)bind(component, view, R.layout.search_widget_bar);
  }
}
