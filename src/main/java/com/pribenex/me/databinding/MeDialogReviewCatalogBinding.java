package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_dialog_review_catalog.
 */
public abstract class MeDialogReviewCatalogBinding extends ViewDataBinding {

    @NonNull
    public final View back;

    @NonNull
    public final ConstraintLayout clReview;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvLogNum;

    @NonNull
    public final TextView tvSubmit;

    protected MeDialogReviewCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount, View back, ConstraintLayout clReview, RecyclerView rv, TextView tvLogNum, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clReview = clReview;
        this.rv = rv;
        this.tvLogNum = tvLogNum;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static MeDialogReviewCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeDialogReviewCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeDialogReviewCatalogBinding>inflateInternal(inflater, R.layout.me_dialog_review_catalog, root, attachToRoot, component);
    }

    @NonNull
    public static MeDialogReviewCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeDialogReviewCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeDialogReviewCatalogBinding>inflateInternal(inflater, R.layout.me_dialog_review_catalog, null, false, component);
    }

    public static MeDialogReviewCatalogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeDialogReviewCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeDialogReviewCatalogBinding)bind(component, view, R.layout.me_dialog_review_catalog);
    }
}
