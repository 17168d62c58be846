package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_frgment_error_select.
 */
public abstract class MeFrgmentErrorSelectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMy;

    @NonNull
    public final ConstraintLayout clResult;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvM;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvR;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final WebView wb;

    protected MeFrgmentErrorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMy, ConstraintLayout clResult, RecyclerView recyclerView, TextView tvContent, TextView tvM, TextView tvQuestion, TextView tvR, TextView tvResult, WebView wb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMy = clMy;
        this.clResult = clResult;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.tvM = tvM;
        this.tvQuestion = tvQuestion;
        this.tvR = tvR;
        this.tvResult = tvResult;
        this.wb = wb;
    }

    @NonNull
    public static MeFrgmentErrorSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFrgmentErrorSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeFrgmentErrorSelectBinding>inflateInternal(inflater, R.layout.me_frgment_error_select, root, attachToRoot, component);
    }

    @NonNull
    public static MeFrgmentErrorSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFrgmentErrorSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeFrgmentErrorSelectBinding>inflateInternal(inflater, R.layout.me_frgment_error_select, null, false, component);
    }

    public static MeFrgmentErrorSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeFrgmentErrorSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeFrgmentErrorSelectBinding)bind(component, view, R.layout.me_frgment_error_select);
    }
}
