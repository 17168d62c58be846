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
 * Holds typed views of me_fragment_ranking, one field per view with an id.
 */
public abstract class MeFragmentRankingBinding extends ViewDataBinding {

    @NonNull
    public final com.pribenex.base.widget.EmptyLayout empty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresher;

    @NonNull
    public final android.widget.TextView scoreTitle;

    @NonNull
    public final android.widget.TextView syncTime;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeFragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribenex.base.widget.EmptyLayout empty
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresher
        , android.widget.TextView scoreTitle
        , android.widget.TextView syncTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.recycler = recycler;
        this.refresher = refresher;
        this.scoreTitle = scoreTitle;
        this.syncTime = syncTime;
    }

    @NonNull
    public static MeFragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeFragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeFragmentRankingBinding>inflateInternal(inflater, R.layout.me_fragment_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static MeFragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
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
