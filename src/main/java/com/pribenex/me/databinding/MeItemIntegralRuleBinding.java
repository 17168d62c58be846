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
 * Holds typed views of me_item_integral_rule, one field per view with an id.
 */
public abstract class MeItemIntegralRuleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView desc321;

    @NonNull
    public final android.widget.TextView subtitle321;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemIntegralRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView desc321
        , android.widget.TextView subtitle321
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc321 = desc321;
        this.subtitle321 = subtitle321;
    }

    @NonNull
    public static MeItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemIntegralRuleBinding>inflateInternal(inflater, R.layout.me_item_integral_rule, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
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
