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

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_teachhome_activity2.
 */
public abstract class MeTeachhomeActivity2Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLiving;

    @NonNull
    public final ConstraintLayout clReview;

    @NonNull
    public final HeadTitleLayout headTitle;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNum2;

    protected MeTeachhomeActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLiving, ConstraintLayout clReview, HeadTitleLayout headTitle, TextView tvNum, TextView tvNum2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLiving = clLiving;
        this.clReview = clReview;
        this.headTitle = headTitle;
        this.tvNum = tvNum;
        this.tvNum2 = tvNum2;
    }

    @NonNull
    public static MeTeachhomeActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeTeachhomeActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeTeachhomeActivity2Binding>inflateInternal(inflater, R.layout.me_teachhome_activity2, root, attachToRoot, component);
    }

    @NonNull
    public static MeTeachhomeActivity2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeTeachhomeActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeTeachhomeActivity2Binding>inflateInternal(inflater, R.layout.me_teachhome_activity2, null, false, component);
    }

    public static MeTeachhomeActivity2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeTeachhomeActivity2Binding bind(@NonNull View view, @Nullable Object component) {
        return (MeTeachhomeActivity2Binding)bind(component, view, R.layout.me_teachhome_activity2);
    }
}
