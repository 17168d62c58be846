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
 * Typed access to the views with ids in R.layout.me_item_integral_dashboard.
 */
public abstract class MeItemIntegralDashboardBinding extends ViewDataBinding {

    protected MeItemIntegralDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeItemIntegralDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemIntegralDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemIntegralDashboardBinding>inflateInternal(inflater, R.layout.me_item_integral_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemIntegralDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemIntegralDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemIntegralDashboardBinding>inflateInternal(inflater, R.layout.me_item_integral_dashboard, null, false, component);
    }

    public static MeItemIntegralDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemIntegralDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemIntegralDashboardBinding)bind(component, view, R.layout.me_item_integral_dashboard);
    }
}
