package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_activity_detail_exam.
 */
public abstract class MeActivityDetailExamBinding extends ViewDataBinding {

    @NonNull
    public final TextView btExam;

    @NonNull
    public final ConstraintLayout clReviewOverUi;

    @NonNull
    public final ConstraintLayout headTitleLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBtExam;

    @NonNull
    public final LinearLayout llState;

    @NonNull
    public final RelativeLayout rlTips;

    @NonNull
    public final TextView tvAgain;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnjoin;

    protected MeActivityDetailExamBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btExam, ConstraintLayout clReviewOverUi, ConstraintLayout headTitleLayout, ImageView ivBack, LinearLayout llBtExam, LinearLayout llState, RelativeLayout rlTips, TextView tvAgain, TextView tvCredit, TextView tvTitle, TextView tvUnjoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btExam = btExam;
        this.clReviewOverUi = clReviewOverUi;
        this.headTitleLayout = headTitleLayout;
        this.ivBack = ivBack;
        this.llBtExam = llBtExam;
        this.llState = llState;
        this.rlTips = rlTips;
        this.tvAgain = tvAgain;
        this.tvCredit = tvCredit;
        this.tvTitle = tvTitle;
        this.tvUnjoin = tvUnjoin;
    }

    @NonNull
    public static MeActivityDetailExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityDetailExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivityDetailExamBinding>inflateInternal(inflater, R.layout.me_activity_detail_exam, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityDetailExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityDetailExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivityDetailExamBinding>inflateInternal(inflater, R.layout.me_activity_detail_exam, null, false, component);
    }

    public static MeActivityDetailExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityDetailExamBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivityDetailExamBinding)bind(component, view, R.layout.me_activity_detail_exam);
    }
}
