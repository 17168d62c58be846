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
 * Typed access to the views with ids in R.layout.me_frgment_error_completion.
 */
public abstract class MeFrgmentErrorCompletionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMy;

    @NonNull
    public final ConstraintLayout clResult;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvM;

    @NonNull
    public final RecyclerView rvR;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final WebView wb;

    protected MeFrgmentErrorCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMy, ConstraintLayout clResult, RecyclerView recyclerView, RecyclerView rvM, RecyclerView rvR, TextView tvContent, TextView tvQuestion, TextView tvResult, WebView wb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMy = clMy;
        this.clResult = clResult;
        this.recyclerView = recyclerView;
        this.rvM = rvM;
        this.rvR = rvR;
        this.tvContent = tvContent;
        this.tvQuestion = tvQuestion;
        this.tvResult = tvResult;
        this.wb = wb;
    }

    @NonNull
    public static MeFrgmentErrorCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFrgmentErrorCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeFrgmentErrorCompletionBinding>inflateInternal(inflater, R.layout.me_frgment_error_completion, root, attachToRoot, component);
    }

    @NonNull
    public static MeFrgmentErrorCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFrgmentErrorCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeFrgmentErrorCompletionBinding>inflateInternal(inflater, R.layout.me_frgment_error_completion, null, false, component);
    }

    public static MeFrgmentErrorCompletionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeFrgmentErrorCompletionBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeFrgmentErrorCompletionBinding)bind(component, view, R.layout.me_frgment_error_completion);
    }
}
