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
 * Typed access to the views with ids in R.layout.me_fragment_ranking.
 */
public abstract class MeFragmentRankingBinding extends ViewDataBinding {

    protected MeFragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeFragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeFragmentRankingBinding>inflateInternal(inflater, R.layout.me_fragment_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static MeFragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeFragmentRankingBinding>inflateInternal(inflater, R.layout.me_fragment_ranking, null, false, component);
    }

    public static MeFragmentRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeFragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeFragmentRankingBinding)bind(component, view, R.layout.me_fragment_ranking);
    }
}
