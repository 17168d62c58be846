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
 * Holds typed views of me_item_integral_header, one field per view with an id.
 */
public abstract class MeItemIntegralHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView text;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemIntegralHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static MeItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemIntegralHeaderBinding>inflateInternal(inflater, R.layout.me_item_integral_header, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemIntegralHeaderBinding>inflateInternal(inflater, R.layout.me_item_integral_header, null, false, component);
    }

    public static MeItemIntegralHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemIntegralHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemIntegralHeaderBinding)bind(component, view, R.layout.me_item_integral_header);
    }
}
