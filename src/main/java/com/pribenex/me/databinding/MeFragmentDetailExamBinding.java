/*
 * Declares the view references and one bindable ExamViewModel for the me_fragment_detail_exam
 * layout, plus static factories that either inflate that layout or attach to a copy that is
 * already inflated. The constructor assigns every view field once, from views that a concrete
 * subclass finds in the layout. setModel is left to that subclass, and getModel reads the shared
 * mModel field. Each deprecated factory takes the binding component as an argument, and each other
 * factory passes DataBindingUtil.getDefaultComponent() to it.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.me.R;
import com.pribenex.me.viewmodel.ExamViewModel;

/**
 * 测验详情
 */
public abstract class MeFragmentDetailExamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommon;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clLimitTime;

  @NonNull
  public final ImageView collapsingIcon;

  @NonNull
  public final TextView examLimitTime;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llUndo;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final LinearLayout questionCountHeader;

  @NonNull
  public final LinearLayout questionCountsParent;

  @NonNull
  public final RecyclerView recycler;

  /**
   * score1 to score6 pair with title1 to title6. In the implementing class, title N comes from
   * slot 15 + 2N and score N from slot 16 + 2N, so title3 is slot 21 and score3 is slot 22.
   */
  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView score4;

  @NonNull
  public final TextView score5;

  @NonNull
  public final TextView score6;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPsscore;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final View viewDesc;

  /**
   * Holds the last value passed to setModel. It is null until then, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected ExamViewModel mModel;

  protected MeFragmentDetailExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommon, ConstraintLayout clContainer, ConstraintLayout clLimitTime,
      ImageView collapsingIcon, TextView examLimitTime, TextView examTime, FrameLayout llContent,
      LinearLayout llUndo, ImageView pic, LinearLayout questionCountHeader,
      LinearLayout questionCountsParent, RecyclerView recycler, TextView score1, TextView score2,
      TextView score3, TextView score4, TextView score5, TextView score6, TextView title1,
      TextView title2, TextView title3, TextView title4, TextView title5, TextView title6,
      TextView totalScore, TextView tvDesc, TextView tvEndTime, TextView tvPsscore,
      TextView tvStartTime, TextView tvTip, TextView tvTotalCount, View viewDesc) {
    // The local field count sets how many observable fields the base class tracks. The detail-exam
    // implementation passes 0, so this binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommon = clCommon;
    this.clContainer = clContainer;
    this.clLimitTime = clLimitTime;
    this.collapsingIcon = collapsingIcon;
    this.examLimitTime = examLimitTime;
    this.examTime = examTime;
    this.llContent = llContent;
    this.llUndo = llUndo;
    this.pic = pic;
    this.questionCountHeader = questionCountHeader;
    this.questionCountsParent = questionCountsParent;
    this.recycler = recycler;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.score6 = score6;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.totalScore = totalScore;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvPsscore = tvPsscore;
    this.tvStartTime = tvStartTime;
    this.tvTip = tvTip;
    this.tvTotalCount = tvTotalCount;
    this.viewDesc = viewDesc;
  }

  /**
   * The concrete class implements this, and its setVariable sends BR.model here.
   */
  public abstract void setModel(@Nullable ExamViewModel model);

  @Nullable
  public ExamViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MeFragmentDetailExamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root is annotated @NonNull here, while the four-argument
    // form accepts a null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentDetailExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates me_fragment_detail_exam and returns its binding. When attachToRoot
    // is true, the new view is added to root.
    return ViewDataBinding.<MeFragmentDetailExamBinding>inflateInternal(inflater, R.layout.me_fragment_detail_exam, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentDetailExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is not added to any container
    // and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentDetailExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentDetailExamBinding>inflateInternal(inflater, R.layout.me_fragment_detail_exam, null, false, component);
  }

  @NonNull
  public static MeFragmentDetailExamBinding bind(@NonNull View view) {
    // The cast in the overload below expects a view inflated from me_fragment_detail_exam.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentDetailExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeFragmentDetailExamBinding)bind(component, view, R.layout.me_fragment_detail_exam);
  }
}
