/*
 * Android Data Binding class for the layout emba_activity_catory: it holds the header
 * HeadTitleLayout, a MagicIndicator and a ViewPager, plus one bindable variable of type
 * EmbaViewModel. The value is held in mViewMode, returned by getViewMode and set through
 * setViewMode, which the concrete binding class implements. The static inflate and bind overloads
 * resolve the binding through ViewDataBinding helpers for this layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.emba.viewmodel.EmbaViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class EmbaActivityCatoryBinding extends ViewDataBinding {
  @NonNull
  public final HeadTitleLayout headtitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Standard ViewPager, so the pages and the MagicIndicator tabs are wired to it from outside this
   * class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewMode is called; layout expressions that read it see null before then.
   */
  @Bindable
  protected EmbaViewModel mViewMode;

  protected EmbaActivityCatoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadTitleLayout headtitle, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headtitle = headtitle;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding for this layout decides how the new value is stored and
   * applied to the views.
   */
  public abstract void setViewMode(@Nullable EmbaViewModel viewMode);

  /**
   * Returns the value most recently set, or null if none was.
   */
  @Nullable
  public EmbaViewModel getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static EmbaActivityCatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityCatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates emba_activity_catory and returns the binding class registered for it, with the
    // variable still unset.
    return ViewDataBinding.<EmbaActivityCatoryBinding>inflateInternal(inflater, com.pribenex.emba.R.layout.emba_activity_catory, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaActivityCatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaActivityCatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root carries no parent layout parameters.
    return ViewDataBinding.<EmbaActivityCatoryBinding>inflateInternal(inflater, com.pribenex.emba.R.layout.emba_activity_catory, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout; the variable must still be set through
   * setViewMode.
   */
  public static EmbaActivityCatoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaActivityCatoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmbaActivityCatoryBinding)bind(component, view, com.pribenex.emba.R.layout.emba_activity_catory);
  }
}
