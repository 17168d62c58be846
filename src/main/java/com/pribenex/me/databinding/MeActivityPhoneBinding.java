package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_activity_phone.
 */
public abstract class MeActivityPhoneBinding extends ViewDataBinding {

    @NonNull
    public final HeadTitleLayout headTitle;

    @NonNull
    public final TextView tvPhone;

    protected MeActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadTitleLayout headTitle, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headTitle = headTitle;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static MeActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivityPhoneBinding>inflateInternal(inflater, R.layout.me_activity_phone, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivityPhoneBinding>inflateInternal(inflater, R.layout.me_activity_phone, null, false, component);
    }

    public static MeActivityPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivityPhoneBinding)bind(component, view, R.layout.me_activity_phone);
    }
}
