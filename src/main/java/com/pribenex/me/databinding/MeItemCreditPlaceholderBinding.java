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
 * Holds typed views of me_item_credit_placeholder, one field per view with an id.
 */
public abstract class MeItemCreditPlaceholderBinding extends ViewDataBinding {

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemCreditPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeItemCreditPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemCreditPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemCreditPlaceholderBinding>inflateInternal(inflater, R.layout.me_item_credit_placeholder, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemCreditPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemCreditPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemCreditPlaceholderBinding>inflateInternal(inflater, R.layout.me_item_credit_placeholder, null, false, component);
    }

    public static MeItemCreditPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemCreditPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemCreditPlaceholderBinding)bind(component, view, R.layout.me_item_credit_placeholder);
    }
}
