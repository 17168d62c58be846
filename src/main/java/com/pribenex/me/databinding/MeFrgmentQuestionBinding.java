package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_frgment_question.
 */
public abstract class MeFrgmentQuestionBinding extends ViewDataBinding {

    @NonNull
    public final EditText et;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llSelectPic;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final WebView wb;

    protected MeFrgmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText et, ImageView ivClose, LinearLayout llSelectPic, RecyclerView recyclerView, TextView tvQuestion, WebView wb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.ivClose = ivClose;
        this.llSelectPic = llSelectPic;
        this.recyclerView = recyclerView;
        this.tvQuestion = tvQuestion;
        this.wb = wb;
    }

    @NonNull
    public static MeFrgmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFrgmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeFrgmentQuestionBinding>inflateInternal(inflater, R.layout.me_frgment_question, root, attachToRoot, component);
    }

    @NonNull
    public static MeFrgmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFrgmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeFrgmentQuestionBinding>inflateInternal(inflater, R.layout.me_frgment_question, null, false, component);
    }

    public static MeFrgmentQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeFrgmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeFrgmentQuestionBinding)bind(component, view, R.layout.me_frgment_question);
    }
}
