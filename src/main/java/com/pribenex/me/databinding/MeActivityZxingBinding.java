package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_activity_zxing.
 */
public abstract class MeActivityZxingBinding extends ViewDataBinding {

    @NonNull
    public final HeadTitleLayout headTitle;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvTip;

    protected MeActivityZxingBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadTitleLayout headTitle, ImageView ivIcon, TextView tvCancel, TextView tvLogin, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headTitle = headTitle;
        this.ivIcon = ivIcon;
        this.tvCancel = tvCancel;
        this.tvLogin = tvLogin;
        this.tvTip = tvTip;
    }

    @NonNull
    public static MeActivityZxingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityZxingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivityZxingBinding>inflateInternal(inflater, R.layout.me_activity_zxing, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityZxingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityZxingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivityZxingBinding>inflateInternal(inflater, R.layout.me_activity_zxing, null, false, component);
    }

    public static MeActivityZxingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityZxingBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivityZxingBinding)bind(component, view, R.layout.me_activity_zxing);
    }
}
