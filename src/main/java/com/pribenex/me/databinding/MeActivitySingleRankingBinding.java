/*
 * Holds typed references to the views of the me_activity_single_ranking layout and offers static
 * inflate and bind factories for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.me_activity_single_ranking and return the
 * result as this type.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.me.R;

public abstract class MeActivitySingleRankingBinding extends ViewDataBinding {

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TabLayout navigator;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Each view is stored in the field of the same name; subclasses must pass them in this parameter
   * order, which is alphabetical by field name.
   */
  protected MeActivitySingleRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout empty, ImageView exit, TabLayout navigator, TextView title,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.exit = exit;
    this.navigator = navigator;
    this.title = title;
    this.vp = vp;
  }

  @NonNull
  public static MeActivitySingleRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivitySingleRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<MeActivitySingleRankingBinding>inflateInternal(inflater, R.layout.me_activity_single_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySingleRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivitySingleRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<MeActivitySingleRankingBinding>inflateInternal(inflater, R.layout.me_activity_single_ranking, null, false, component);
  }

  public static MeActivitySingleRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySingleRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from me_activity_single_ranking; the cast
    // assumes the view came from that layout.
    return (MeActivitySingleRankingBinding)bind(component, view, R.layout.me_activity_single_ranking);
  }
}
