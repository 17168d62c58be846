package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.im.uikit.modules.chat.ChatLayout;
import com.pribenex.base.player.widget.SwitchButton;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.emba.R;
import com.pribenex.emba.viewmodel.EmbaViewModel;

/**
 * Views of emba_fragment_interaction: the group chat, the switch that shows only the lecturer, and the empty state, plus the EmbaViewModel variable.
 */
public abstract class EmbaFragmentInteractionBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final SwitchButton switchButton;

  @Bindable
  protected EmbaViewModel mViewmodle;

  protected EmbaFragmentInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatLayout chatLayout, EmptyLayout emptyLayout, SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.emptyLayout = emptyLayout;
    this.switchButton = switchButton;
  }

  public abstract void setViewmodle(@Nullable EmbaViewModel viewmodle);

  @Nullable
  public EmbaViewModel getViewmodle() {
    return mViewmodle;
  }

  @NonNull
  public static EmbaFragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaFragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbaFragmentInteractionBinding>inflateInternal(inflater, R.layout.emba_fragment_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static EmbaFragmentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbaFragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbaFragmentInteractionBinding>inflateInternal(inflater, R.layout.emba_fragment_interaction, null, false, component);
  }

  public static EmbaFragmentInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbaFragmentInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbaFragmentInteractionBinding)bind(component, view, R.layout.emba_fragment_interaction);
  }
}
