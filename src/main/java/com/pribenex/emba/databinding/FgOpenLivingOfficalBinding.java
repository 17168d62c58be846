package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.player.im.uikit.modules.chat.ChatLayout;
import com.pribenex.emba.R;

/**
 * Views of fg_open_living_offical: the chat layout that shows notices or the group chat.
 */
public abstract class FgOpenLivingOfficalBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  protected FgOpenLivingOfficalBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatLayout chatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
  }

  @NonNull
  public static FgOpenLivingOfficalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgOpenLivingOfficalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgOpenLivingOfficalBinding>inflateInternal(inflater, R.layout.fg_open_living_offical, root, attachToRoot, component);
  }

  @NonNull
  public static FgOpenLivingOfficalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgOpenLivingOfficalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgOpenLivingOfficalBinding>inflateInternal(inflater, R.layout.fg_open_living_offical, null, false, component);
  }

  public static FgOpenLivingOfficalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgOpenLivingOfficalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FgOpenLivingOfficalBinding)bind(component, view, R.layout.fg_open_living_offical);
  }
}
