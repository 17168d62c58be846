/*
 * Holds typed references to the views of the exam-result layout, with static factories that either
 * inflate that layout or attach to a view already inflated from it. Each inflate or bind overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding. The concrete
 * subclass supplies the view instances through the protected constructor, and each public field is
 * final, so it is set once and never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

public abstract class ActivityExamResultAnalyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final HeadTitleLayout headTitle;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvBNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJ;

  @NonNull
  public final TextView tvJNumber;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMNumber;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvNNumber;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final TextView tvQNumber;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvSNumer;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAll;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Subclasses must pass the root and each looked-up child in exactly this parameter order. Most
   * of them are TextViews, so two swapped arguments would still compile but would wire a field to
   * the wrong widget.
   */
  protected ActivityExamResultAnalyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, HeadTitleLayout headTitle, ImageView iconState,
      TextView tv1, TextView tv2, TextView tv3, TextView tvB, TextView tvBNumber, TextView tvDesc,
      TextView tvJ, TextView tvJNumber, TextView tvLook, TextView tvM, TextView tvMNumber,
      TextView tvN, TextView tvNNumber, TextView tvPercent, TextView tvQ, TextView tvQNumber,
      TextView tvS, TextView tvSNumer, TextView tvScore, TextView tvScore2, TextView tvTime,
      TextView tvTimeAll, TextView tvTotalScore) {
    // The base class records the root and the number of observed local fields before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.headTitle = headTitle;
    this.iconState = iconState;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvB = tvB;
    this.tvBNumber = tvBNumber;
    this.tvDesc = tvDesc;
    this.tvJ = tvJ;
    this.tvJNumber = tvJNumber;
    this.tvLook = tvLook;
    this.tvM = tvM;
    this.tvMNumber = tvMNumber;
    this.tvN = tvN;
    this.tvNNumber = tvNNumber;
    this.tvPercent = tvPercent;
    this.tvQ = tvQ;
    this.tvQNumber = tvQNumber;
    this.tvS = tvS;
    this.tvSNumer = tvSNumer;
    this.tvScore = tvScore;
    this.tvScore2 = tvScore2;
    this.tvTime = tvTime;
    this.tvTimeAll = tvTimeAll;
    this.tvTotalScore = tvTotalScore;
  }

  /**
   * Inflates with no parent, so the caller must add binding.getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityExamResultAnalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that carries no layout params
    // from a container.
    return ViewDataBinding.<ActivityExamResultAnalyBinding>inflateInternal(inflater, R.layout.activity_exam_result_analy, null, false, component);
  }

  /**
   * Here root supplies the layout params; attachToRoot true also adds the inflated view to root at
   * once.
   */
  @NonNull
  public static ActivityExamResultAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so all overloads produce the same view
    // tree.
    return ViewDataBinding.<ActivityExamResultAnalyBinding>inflateInternal(inflater, R.layout.activity_exam_result_analy, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from this layout, for example an activity's content view.
   */
  public static ActivityExamResultAnalyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamResultAnalyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding type, so the cast narrows it to this class; the
    // layout id tells the lookup which layout the view came from.
    return (ActivityExamResultAnalyBinding)bind(component, view, R.layout.activity_exam_result_analy);
  }
}
