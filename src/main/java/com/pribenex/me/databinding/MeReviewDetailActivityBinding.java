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
 * Holds typed views of me_review_detail_activity, one field per view with an id.
 */
public abstract class MeReviewDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.pribenex.base.widget.HeadTitleLayout headTitle;

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final android.widget.TextView tvCatalog;

    @NonNull
    public final android.widget.TextView tvNext;

    @NonNull
    public final android.widget.TextView tvPrev;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeReviewDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribenex.base.widget.HeadTitleLayout headTitle
        , android.widget.LinearLayout llBottom
        , android.widget.TextView tvCatalog
        , android.widget.TextView tvNext
        , android.widget.TextView tvPrev
        , android.widget.TextView tvSubmit
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headTitle = headTitle;
        this.llBottom = llBottom;
        this.tvCatalog = tvCatalog;
        this.tvNext = tvNext;
        this.tvPrev = tvPrev;
        this.tvSubmit = tvSubmit;
        this.vp = vp;
    }

    @NonNull
    public static MeReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeReviewDetailActivityBinding>inflateInternal(inflater, R.layout.me_review_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MeReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeReviewDetailActivityBinding>inflateInternal(inflater, R.layout.me_review_detail_activity, null, false, component);
    }

    public static MeReviewDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeReviewDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeReviewDetailActivityBinding)bind(component, view, R.layout.me_review_detail_activity);
    }
}
