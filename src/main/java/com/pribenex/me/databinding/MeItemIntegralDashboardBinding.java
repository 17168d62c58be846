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
 * Holds typed views of me_item_integral_dashboard, one field per view with an id.
 */
public abstract class MeItemIntegralDashboardBinding extends ViewDataBinding {

    @NonNull
    public final com.pribenex.base.widget.AmountDisplayView decreaseValue;

    @NonNull
    public final com.pribenex.base.widget.AmountDisplayView increaseValue;

    @NonNull
    public final android.widget.TextView ruleBtn;

    @NonNull
    public final com.pribenex.base.widget.AmountDisplayView totalIntegral;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemIntegralDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribenex.base.widget.AmountDisplayView decreaseValue
        , com.pribenex.base.widget.AmountDisplayView increaseValue
        , android.widget.TextView ruleBtn
        , com.pribenex.base.widget.AmountDisplayView totalIntegral
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decreaseValue = decreaseValue;
        this.increaseValue = increaseValue;
        this.ruleBtn = ruleBtn;
        this.totalIntegral = totalIntegral;
    }

    @NonNull
    public static MeItemIntegralDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemIntegralDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemIntegralDashboardBinding>inflateInternal(inflater, R.layout.me_item_integral_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemIntegralDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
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
