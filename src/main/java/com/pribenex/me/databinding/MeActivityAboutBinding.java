/*
 * Holds typed references to the about screen's views, a bindable MeViewModel stored in mViewMode,
 * and static factories that inflate or bind me_activity_about. The subclass implements setViewMode
 * and owns writes to that field; getViewMode only reads it. Overloads without a component argument
 * fill in DataBindingUtil's default component and forward, so each path reaches ViewDataBinding
 * with the same layout id.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;
import com.pribenex.me.viewmodel.MeViewModel;

public abstract class MeActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final HeadTitleLayout headTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView narrow;

  @NonNull
  public final ImageView narrow2;

  @NonNull
  public final ImageView narrow3;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tt2;

  @NonNull
  public final TextView tt3;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionNew;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected MeViewModel mViewMode;

  /**
   * Twenty-three views arrive in a fixed order. Four ConstraintLayouts, four ImageViews and eleven
   * TextViews share types, so swapped arguments would compile silently.
   */
  protected MeActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4,
      HeadTitleLayout headTitle, ImageView ivIcon, ImageView narrow, ImageView narrow2,
      ImageView narrow3, TextView tt, TextView tt2, TextView tt3, TextView tvEmail, TextView tvFoot,
      TextView tvName, TextView tvNumber, TextView tvPrivacy, TextView tvUser, TextView tvVersion,
      TextView tvVersionNew, View view1, View view2, View view3) {
    // The base class stores the root and the observed field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.headTitle = headTitle;
    this.ivIcon = ivIcon;
    this.narrow = narrow;
    this.narrow2 = narrow2;
    this.narrow3 = narrow3;
    this.tt = tt;
    this.tt2 = tt2;
    this.tt3 = tt3;
    this.tvEmail = tvEmail;
    this.tvFoot = tvFoot;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
    this.tvVersionNew = tvVersionNew;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract, so the concrete binding decides how storing a model affects the views.
   */
  public abstract void setViewMode(@Nullable MeViewModel viewMode);

  @Nullable
  public MeViewModel getViewMode() {
    // Returns the last stored model, or null if none was set.
    return mViewMode;
  }

  @NonNull
  public static MeActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeActivityAboutBinding>inflateInternal(inflater, R.layout.me_activity_about, null, false, component);
  }

  @NonNull
  public static MeActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root gives the layout params, and attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityAboutBinding>inflateInternal(inflater, R.layout.me_activity_about, root, attachToRoot, component);
  }

  public static MeActivityAboutBinding bind(@NonNull View view) {
    // Fills in the default component before the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this type; the view must come from me_activity_about.
    return (MeActivityAboutBinding)bind(component, view, R.layout.me_activity_about);
  }
}
