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
 * Holds typed views of me_item_single_rank_detail_title, one field per view with an id.
 */
public abstract class MeItemSingleRankDetailTitleBinding extends ViewDataBinding {

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemSingleRankDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeItemSingleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemSingleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleRankDetailTitleBinding>inflateInternal(inflater, R.layout.me_item_single_rank_detail_title, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemSingleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemSingleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleRankDetailTitleBinding>inflateInternal(inflater, R.layout.me_item_single_rank_detail_title, null, false, component);
    }

    public static MeItemSingleRankDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemSingleRankDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemSingleRankDetailTitleBinding)bind(component, view, R.layout.me_item_single_rank_detail_title);
    }
}
