package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Holds typed views of me_review_exam_activity, one field per view with an id.
 */
public abstract class MeReviewExamActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView arrowBack;

    @NonNull
    public final android.widget.ImageView background;

    @NonNull
    public final android.widget.ImageView cover;

    @NonNull
    public final androidx.cardview.widget.CardView cvPreview;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tab;

    @NonNull
    public final android.view.View viewShadw;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeReviewExamActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowBack
        , android.widget.ImageView background
        , android.widget.ImageView cover
        , androidx.cardview.widget.CardView cvPreview
        , net.lucode.hackware.magicindicator.MagicIndicator tab
        , android.view.View viewShadw
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowBack = arrowBack;
        this.background = background;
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

    @NonNull
    @Deprecated
    public static MeReviewExamActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeReviewExamActivityBinding>inflateInternal(inflater, R.layout.me_review_exam_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MeReviewExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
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
