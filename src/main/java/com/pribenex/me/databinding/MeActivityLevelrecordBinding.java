package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_activity_levelrecord.
 */
public abstract class MeActivityLevelrecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final com.google.android.material.tabs.TabLayout navigator;

    @NonNull
    public final ViewPager2 viewPager;

    protected MeActivityLevelrecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, com.google.android.material.tabs.TabLayout navigator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.navigator = navigator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MeActivityLevelrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityLevelrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeActivityLevelrecordBinding>inflateInternal(inflater, R.layout.me_activity_levelrecord, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityLevelrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityLevelrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeActivityLevelrecordBinding>inflateInternal(inflater, R.layout.me_activity_levelrecord, null, false, component);
    }

    public static MeActivityLevelrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityLevelrecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeActivityLevelrecordBinding)bind(component, view, R.layout.me_activity_levelrecord);
    }
}
