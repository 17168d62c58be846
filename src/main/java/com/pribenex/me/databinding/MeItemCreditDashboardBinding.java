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
 * Holds typed views of me_item_credit_dashboard, one field per view with an id.
 */
public abstract class MeItemCreditDashboardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView annuallyGainTitle;

    @NonNull
    public final android.widget.TextView annuallyGoalTitle;

    @NonNull
    public final com.pribenex.base.widget.AmountDisplayView gainValue;

    @NonNull
    public final com.pribenex.base.widget.AmountDisplayView goalValue;

    @NonNull
    public final com.pribenex.base.widget.AmountDisplayView totalScoreValue;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemCreditDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView annuallyGainTitle
        , android.widget.TextView annuallyGoalTitle
        , com.pribenex.base.widget.AmountDisplayView gainValue
        , com.pribenex.base.widget.AmountDisplayView goalValue
        , com.pribenex.base.widget.AmountDisplayView totalScoreValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annuallyGainTitle = annuallyGainTitle;
        this.annuallyGoalTitle = annuallyGoalTitle;
        this.gainValue = gainValue;
        this.goalValue = goalValue;
        this.totalScoreValue = totalScoreValue;
    }

    @NonNull
    public static MeItemCreditDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemCreditDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemCreditDashboardBinding>inflateInternal(inflater, R.layout.me_item_credit_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemCreditDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemCreditDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemCreditDashboardBinding>inflateInternal(inflater, R.layout.me_item_credit_dashboard, null, false, component);
    }

    public static MeItemCreditDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemCreditDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemCreditDashboardBinding)bind(component, view, R.layout.me_item_credit_dashboard);
    }
}
