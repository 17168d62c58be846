/*
 * Holds typed references to the views of the me_activity_single_rank_detail layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class declares no variable setters, so callers fill
 * and read the views directly.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.me.R;

public abstract class MeActivitySingleRankDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final View gap;

  @NonNull
  public final TextView lastLearn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout overviewBox;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView taskCountTitle;

  @NonNull
  public final TextView taskCountValue;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields, and each view
   * argument is stored unchanged in the field of the same name; the parameters are in alphabetical
   * order of field name, not layout order, so subclasses must pass them in exactly that order.
   */
  protected MeActivitySingleRankDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RoundedImageView avatar, ImageView background,
      TextView department, TextView durationTitle, TextView durationValue, EmptyLayout empty,
      ImageView exit, View gap, TextView lastLearn, TextView nickname, LinearLayout overviewBox,
      TextView planName, TextView progressTitle, TextView progressValue, RecyclerView recycler,
      TextView taskCountTitle, TextView taskCountValue, TextView term, TextView title,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar = avatar;
    this.background = background;
    this.department = department;
    this.durationTitle = durationTitle;
    this.durationValue = durationValue;
    this.empty = empty;
    this.exit = exit;
    this.gap = gap;
    this.lastLearn = lastLearn;
    this.nickname = nickname;
    this.overviewBox = overviewBox;
    this.planName = planName;
    this.progressTitle = progressTitle;
    this.progressValue = progressValue;
    this.recycler = recycler;
    this.taskCountTitle = taskCountTitle;
    this.taskCountValue = taskCountValue;
    this.term = term;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MeActivitySingleRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivitySingleRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.me_activity_single_rank_detail through the data binding machinery; with
    // attachToRoot false the parent only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<MeActivitySingleRankDetailBinding>inflateInternal(inflater, R.layout.me_activity_single_rank_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySingleRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivitySingleRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and its layout_ attributes have
    // no parent to resolve against.
    return ViewDataBinding.<MeActivitySingleRankDetailBinding>inflateInternal(inflater, R.layout.me_activity_single_rank_detail, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from me_activity_single_rank_detail, using the
   * default component.
   */
  public static MeActivitySingleRankDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySingleRankDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this view and layout id, and the cast expects that
    // layout to map to this class.
    return (MeActivitySingleRankDetailBinding)bind(component, view, R.layout.me_activity_single_rank_detail);
  }
}
