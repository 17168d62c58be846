/*
 * Gives final, typed references to the widgets of the me_activity_notice_detail layout, among them
 * a scroll view of text fields, a BsWebview and an EmptyLayout, so screen code reaches them
 * without lookups. An inflate overload creates a new tree, and bind wraps an existing one. Both
 * paths go through ViewDataBinding, which builds the concrete binding for the layout and has it
 * pass the found views to the constructor here.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.BsWebview;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.me.R;

public abstract class MeActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final View gap;

  @NonNull
  public final RelativeLayout headTitleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TextView ttTltle;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BsWebview webView;

  /**
   * Arguments follow alphabetical field order, so ttTltle comes before tvAuth; the caller must
   * supply widgets in exactly this order, or fields point at the wrong views.
   */
  protected MeActivityNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout empty, View gap, RelativeLayout headTitleLayout,
      ImageView ivBack, ScrollView scView, TextView ttTltle, TextView tvAuth, TextView tvLab,
      TextView tvNum, TextView tvTime, TextView tvTitle, BsWebview webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.gap = gap;
    this.headTitleLayout = headTitleLayout;
    this.ivBack = ivBack;
    this.scView = scView;
    this.ttTltle = ttTltle;
    this.tvAuth = tvAuth;
    this.tvLab = tvLab;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static MeActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; with false, it stays
    // detached and only uses root's layout parameters.
    return ViewDataBinding.<MeActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.me_activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<MeActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.me_activity_notice_detail, null, false, component);
  }

  public static MeActivityNoticeDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from me_activity_notice_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the parent bind finds for this layout id.
    return (MeActivityNoticeDetailBinding)bind(component, view, R.layout.me_activity_notice_detail);
  }
}
