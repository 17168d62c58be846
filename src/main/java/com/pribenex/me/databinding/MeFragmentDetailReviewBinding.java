/*
 * Holds the view references of the me_fragment_detail_review layout: text inputs, a RadioGroup
 * with two RadioButtons, two image views, a RecyclerView, a BsWebview and several TextViews. It
 * also offers static factories that inflate that layout or bind a copy already inflated. It
 * declares no bindable variable, so callers work with the views directly. The constructor assigns
 * every field once, from views that a concrete subclass supplies.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.widget.BsWebview;
import com.pribenex.base.widget.MyEdittext;
import com.pribenex.me.R;

/**
 * 测验详情
 */
public abstract class MeFragmentDetailReviewBinding extends ViewDataBinding {
  /**
   * et must be a MyEdittext and wb a BsWebview in the layout, or the implementing constructor's
   * casts throw ClassCastException.
   */
  @NonNull
  public final MyEdittext et;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final LinearLayout glr;

  @NonNull
  public final ImageView ivMinu;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioButton rbWrong;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudentAnswer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final BsWebview wb;

  protected MeFragmentDetailReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyEdittext et, EditText etScore, LinearLayout glr, ImageView ivMinu,
      ImageView ivPlus, LinearLayout llBt, LinearLayout llRoot, RadioButton rbRight,
      RadioButton rbWrong, RecyclerView recyclerView, RadioGroup rg, TextView tvAnswer,
      TextView tvF, TextView tvS, TextView tvScore, TextView tvStudentAnswer, TextView tvTitle,
      View viewLine, BsWebview wb) {
    // The implementing class passes a local field count of 0, so nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.etScore = etScore;
    this.glr = glr;
    this.ivMinu = ivMinu;
    this.ivPlus = ivPlus;
    this.llBt = llBt;
    this.llRoot = llRoot;
    this.rbRight = rbRight;
    this.rbWrong = rbWrong;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.tvAnswer = tvAnswer;
    this.tvF = tvF;
    this.tvS = tvS;
    this.tvScore = tvScore;
    this.tvStudentAnswer = tvStudentAnswer;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.wb = wb;
  }

  @NonNull
  public static MeFragmentDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the deprecated overload, and root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates me_fragment_detail_review and, when attachToRoot is true, adds the
    // new view to root.
    return ViewDataBinding.<MeFragmentDetailReviewBinding>inflateInternal(inflater, R.layout.me_fragment_detail_review, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<MeFragmentDetailReviewBinding>inflateInternal(inflater, R.layout.me_fragment_detail_review, null, false, component);
  }

  @NonNull
  public static MeFragmentDetailReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentDetailReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from me_fragment_detail_review.
    return (MeFragmentDetailReviewBinding)bind(component, view, R.layout.me_fragment_detail_review);
  }
}
