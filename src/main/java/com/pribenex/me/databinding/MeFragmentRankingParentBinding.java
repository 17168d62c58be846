package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribenex.base.widget.NestedScrollableHost;
import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_fragment_ranking_parent.
 */
public abstract class MeFragmentRankingParentBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout navigator;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final NestedScrollableHost viewPagerHolder;

    protected MeFragmentRankingParentBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout navigator, ViewPager2 viewPager, NestedScrollableHost viewPagerHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigator = navigator;
        this.viewPager = viewPager;
        this.viewPagerHolder = viewPagerHolder;
    }

    @NonNull
    public static MeFragmentRankingParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFragmentRankingParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeFragmentRankingParentBinding>inflateInternal(inflater, R.layout.me_fragment_ranking_parent, root, attachToRoot, component);
    }

    @NonNull
    public static MeFragmentRankingParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFragmentRankingParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeFragmentRankingParentBinding>inflateInternal(inflater, R.layout.me_fragment_ranking_parent, null, false, component);
    }

    public static MeFragmentRankingParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeFragmentRankingParentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeFragmentRankingParentBinding)bind(component, view, R.layout.me_fragment_ranking_parent);
    }
}
