package com.pribenex.course.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.pribenex.course.R;
import com.pribenex.course.viewmodel.CourseViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for course_activity_leranlist. It has one final field for each view with an id, plus the
 * bindable view model.
 */
public abstract class CourseActivityLeranlistBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final View gap;

  @NonNull
  public final ConstraintLayout headerMain;

  @NonNull
  public final AppCompatTextView learningRank;

  @NonNull
  public final AppCompatTextView learningRank2;

  @NonNull
  public final AppCompatImageView nav;

  @NonNull
  public final MagicIndicator tab;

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

  @NonNull
  public final ViewPager2 vp;

  /**
   * Set through setViewMode. The layout binds no expression to it, so changing it redraws nothing.
   */
  @Bindable
  protected CourseViewModel mViewMode;

  /**
   * Fields are assigned in argument order. The Impl passes each view by its slot in the bindings
   * array, so the two orders must match.
   */
  protected CourseActivityLeranlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView arrowBack, ImageView background,
      ImageView cover, CardView cvPreview, View gap, ConstraintLayout headerMain,
      AppCompatTextView learningRank, AppCompatTextView learningRank2, AppCompatImageView nav,
      MagicIndicator tab, AppCompatTextView title, Toolbar toolbar, TextView tvCredit,
      TextView tvDesc, TextView tvHeader, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.arrowBack = arrowBack;
    this.background = background;
    this.cover = cover;
    this.cvPreview = cvPreview;
    this.gap = gap;
    this.headerMain = headerMain;
    this.learningRank = learningRank;
    this.learningRank2 = learningRank2;
    this.nav = nav;
    this.tab = tab;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCredit = tvCredit;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.vp = vp;
  }

  /**
   * The Impl only stores the value and requests no rebind.
   */
  public abstract void setViewMode(@Nullable CourseViewModel viewMode);

  @Nullable
  public CourseViewModel getViewMode() {
    return mViewMode;
  }

  /**
   * Inflates with the default binding component, with no parent.
   */
  @NonNull
  public static CourseActivityLeranlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method if your
   * DataBinding classes extends base binding classes and you are facing issues with Data Binding
   * Library not generating specific binding classes.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CourseActivityLeranlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<CourseActivityLeranlistBinding>inflateInternal(inflater, R.layout.course_activity_leranlist, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root during inflation.
   */
  @NonNull
  public static CourseActivityLeranlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method if your
   * DataBinding classes extends base binding classes and you are facing issues with Data Binding
   * Library not generating specific binding classes.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CourseActivityLeranlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityLeranlistBinding>inflateInternal(inflater, R.layout.course_activity_leranlist, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated course_activity_leranlist.
   */
  @NonNull
  public static CourseActivityLeranlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method if your
   * DataBinding classes extends base binding classes and you are facing issues with Data Binding
   * Library not generating specific binding classes.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static CourseActivityLeranlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with the given component instead of the default one. The cast holds only for a view
    // inflated from this layout.
    return (CourseActivityLeranlistBinding)bind(component, view, R.layout.course_activity_leranlist);
  }
}
