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
 * Holds typed views of me_item_integral_title, one field per view with an id.
 */
public abstract class MeItemIntegralTitleBinding extends ViewDataBinding {

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemIntegralTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeItemIntegralTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemIntegralTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemIntegralTitleBinding>inflateInternal(inflater, R.layout.me_item_integral_title, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemIntegralTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemIntegralTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemIntegralTitleBinding>inflateInternal(inflater, R.layout.me_item_integral_title, null, false, component);
    }

    public static MeItemIntegralTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemIntegralTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemIntegralTitleBinding)bind(component, view, R.layout.me_item_integral_title);
    }
}
