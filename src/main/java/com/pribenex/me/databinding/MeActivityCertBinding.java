package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.viewpagebanner.BGABanner;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_activity_cert.
 */
public abstract class MeActivityCertBinding extends ViewDataBinding {

    @NonNull
    public final BGABanner bgBanner;

    @NonNull
    public final HeadTitleLayout headTitle;

    protected MeActivityCertBinding(Object _bindingComponent, View _root, int _localFieldCount, BGABanner bgBanner, HeadTitleLayout headTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBanner = bgBanner;
        this.headTitle = headTitle;
    }

    @NonNull
    public static MeActivityCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivityCertBinding>inflateInternal(inflater, R.layout.me_activity_cert, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityCertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivityCertBinding>inflateInternal(inflater, R.layout.me_activity_cert, null, false, component);
    }

    public static MeActivityCertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityCertBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivityCertBinding)bind(component, view, R.layout.me_activity_cert);
    }
}
