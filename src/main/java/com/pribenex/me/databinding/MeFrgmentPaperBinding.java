package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_frgment_paper.
 */
public abstract class MeFrgmentPaperBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final WebView wb;

    protected MeFrgmentPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvQuestion, WebView wb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvQuestion = tvQuestion;
        this.wb = wb;
    }

    @NonNull
    public static MeFrgmentPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFrgmentPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeFrgmentPaperBinding>inflateInternal(inflater, R.layout.me_frgment_paper, root, attachToRoot, component);
    }

    @NonNull
    public static MeFrgmentPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFrgmentPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeFrgmentPaperBinding>inflateInternal(inflater, R.layout.me_frgment_paper, null, false, component);
    }

    public static MeFrgmentPaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeFrgmentPaperBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeFrgmentPaperBinding)bind(component, view, R.layout.me_frgment_paper);
    }
}
