/*
 * Gives typed access to the three views of the home_dynamic_notice layout: the icon, the
 * MarqueeView2 and the "more" container. The static factories hand the layout id to the data
 * binding library, which builds the concrete subclass and fills these fields through the protected
 * constructor. The overloads without a component use DataBindingUtil's default component.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.marqueeview.MarqueeView2;
import com.pribenex.home.R;

public abstract class HomeDynamicNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MarqueeView2 marqueeView;

  @NonNull
  public final LinearLayout moreContainer;

  /**
   * Fields are assigned in parameter order (icon, marqueeView, moreContainer). A subclass must
   * pass the views in that same order.
   */
  protected HomeDynamicNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MarqueeView2 marqueeView, LinearLayout moreContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.marqueeView = marqueeView;
    this.moreContainer = moreContainer;
  }

  /**
   * With attachToRoot true the notice layout is added to root. Otherwise root only supplies layout
   * params for its top view.
   */
  @NonNull
  public static HomeDynamicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicNoticeBinding>inflateInternal(inflater, R.layout.home_dynamic_notice, root, attachToRoot, component);
  }

  /**
   * Inflates detached, passing null and false, for callers that add the view themselves.
   */
  @NonNull
  public static HomeDynamicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicNoticeBinding>inflateInternal(inflater, R.layout.home_dynamic_notice, null, false, component);
  }

  /**
   * Wraps an existing top view of home_dynamic_notice instead of inflating a new one.
   */
  public static HomeDynamicNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDynamicNoticeBinding)bind(component, view, R.layout.home_dynamic_notice);
  }
}
