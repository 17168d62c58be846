/*
 * Holds typed references to the private-setting screen's two ConstraintLayout sections, its title
 * bar and its switch, plus static factories that inflate or bind that layout. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward, so each path reaches
 * ViewDataBinding with the same layout id.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.widget.SwitchButton;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

public abstract class ActivityPrivateSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrivate;

  @NonNull
  public final ConstraintLayout clSpecial;

  @NonNull
  public final HeadTitleLayout headTitle;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * The two ConstraintLayouts must arrive in clPrivate, clSpecial order. They share a type, so
   * swapped arguments would still compile.
   */
  protected ActivityPrivateSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPrivate, ConstraintLayout clSpecial,
      HeadTitleLayout headTitle, SwitchButton switchButton) {
    // The base class records the root and the observed field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrivate = clPrivate;
    this.clSpecial = clSpecial;
    this.headTitle = headTitle;
    this.switchButton = switchButton;
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateSettingBinding>inflateInternal(inflater, R.layout.activity_private_setting, null, false, component);
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateSettingBinding>inflateInternal(inflater, R.layout.activity_private_setting, root, attachToRoot, component);
  }

  public static ActivityPrivateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding type to this class; the view must come from this layout.
    return (ActivityPrivateSettingBinding)bind(component, view, R.layout.activity_private_setting);
  }
}
