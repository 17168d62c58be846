/*
 * Android Data Binding class for the layout activity_daily_catalog: it holds one final, non-null
 * reference to each of the 15 views that have an id, so callers can reach them without
 * findViewById. The static inflate and bind methods are the entry points; the shorter overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the
 * ViewDataBinding helpers with this layout's resource id. Those helpers return the concrete
 * ActivityDailyCatalogBindingImpl, which fills these fields from the mapped view tree.
 */
package com.pribenex.emba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityDailyCatalogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, so a reference stays valid for
   * the lifetime of this binding.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView beginLearn;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final View gap;

  @NonNull
  public final ConstraintLayout headerMain;

  @NonNull
  public final AppCompatImageView nav;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  /**
   * Named vp but typed as a RecyclerView, so cast or use it as a RecyclerView.
   */
  @NonNull
  public final RecyclerView vp;

  /**
   * Parameters come in alphabetical order of the field names; the subclass maps each one from its
   * slot in the bindings array, and _localFieldCount is the number of observable fields this
   * binding tracks.
   */
  protected ActivityDailyCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView arrowBack, ImageView background,
      TextView beginLearn, ImageView cover, CardView cvPreview, View gap,
      ConstraintLayout headerMain, AppCompatImageView nav, AppCompatTextView title, Toolbar toolbar,
      TextView tvCredit, TextView tvDesc, TextView tvHeader, RecyclerView vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.arrowBack = arrowBack;
    this.background = background;
    this.beginLearn = beginLearn;
    this.cover = cover;
    this.cvPreview = cvPreview;
    this.gap = gap;
    this.headerMain = headerMain;
    this.nav = nav;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCredit = tvCredit;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.vp = vp;
  }

  /**
   * Inflates the layout under the given parent; with attachToRoot true the new root is added to
   * that parent, otherwise the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityDailyCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding class that
    // the Data Binding library registers for that layout.
    return ViewDataBinding.<ActivityDailyCatalogBinding>inflateInternal(inflater, com.pribenex.emba.R.layout.activity_daily_catalog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so this overload passes null and false and the returned root view is
   * detached.
   */
  @NonNull
  public static ActivityDailyCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyCatalogBinding>inflateInternal(inflater, com.pribenex.emba.R.layout.activity_daily_catalog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of an activity_daily_catalog
   * layout, or the cast on the result cannot apply.
   */
  public static ActivityDailyCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityDailyCatalogBinding)bind(component, view, com.pribenex.emba.R.layout.activity_daily_catalog);
  }
}
