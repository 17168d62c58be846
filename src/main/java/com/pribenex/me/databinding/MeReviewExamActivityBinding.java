package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_review_exam_activity.
 */
public abstract class MeReviewExamActivityBinding extends ViewDataBinding {

    @NonNull
    public final View arrowBack;

    @NonNull
    public final View cover;

    @NonNull
    public final View cvPreview;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final View viewShadw;

    @NonNull
    public final ViewPager2 vp;

    protected MeReviewExamActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View arrowBack, View cover, View cvPreview, TabLayout tab, View viewShadw, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowBack = arrowBack;
        this.cover = cover;
        this.cvPreview = cvPreview;
        this.tab = tab;
        this.viewShadw = viewShadw;
        this.vp = vp;
    }

    @NonNull
    public static MeReviewExamActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeReviewExamActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeReviewExamActivityBinding>inflateInternal(inflater, R.layout.me_review_exam_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MeReviewExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeReviewExamActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeReviewExamActivityBinding>inflateInternal(inflater, R.layout.me_review_exam_activity, null, false, component);
    }

    public static MeReviewExamActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeReviewExamActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeReviewExamActivityBinding)bind(component, view, R.layout.me_review_exam_activity);
    }
}
