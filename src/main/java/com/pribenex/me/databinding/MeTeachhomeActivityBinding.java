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
 * Holds typed views of me_teachhome_activity, one field per view with an id.
 */
public abstract class MeTeachhomeActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.pribenex.base.widget.HeadTitleLayout headTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView headerContainer;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator topIndicator;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeTeachhomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribenex.base.widget.HeadTitleLayout headTitle
        , androidx.recyclerview.widget.RecyclerView headerContainer
        , net.lucode.hackware.magicindicator.MagicIndicator topIndicator
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headTitle = headTitle;
        this.headerContainer = headerContainer;
        this.topIndicator = topIndicator;
        this.vp = vp;
    }

    @NonNull
    public static MeTeachhomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeTeachhomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeTeachhomeActivityBinding>inflateInternal(inflater, R.layout.me_teachhome_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MeTeachhomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeTeachhomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeTeachhomeActivityBinding>inflateInternal(inflater, R.layout.me_teachhome_activity, null, false, component);
    }

    public static MeTeachhomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeTeachhomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeTeachhomeActivityBinding)bind(component, view, R.layout.me_teachhome_activity);
    }
}
