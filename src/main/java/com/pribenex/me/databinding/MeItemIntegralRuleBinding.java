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
 * Typed access to the views with ids in R.layout.me_item_integral_rule.
 */
public abstract class MeItemIntegralRuleBinding extends ViewDataBinding {

    @NonNull
    public final View desc321;

    @NonNull
    public final View subtitle321;

    protected MeItemIntegralRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, View desc321, View subtitle321) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc321 = desc321;
        this.subtitle321 = subtitle321;
    }

    @NonNull
    public static MeItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemIntegralRuleBinding>inflateInternal(inflater, R.layout.me_item_integral_rule, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemIntegralRuleBinding>inflateInternal(inflater, R.layout.me_item_integral_rule, null, false, component);
    }

    public static MeItemIntegralRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemIntegralRuleBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemIntegralRuleBinding)bind(component, view, R.layout.me_item_integral_rule);
    }
}
