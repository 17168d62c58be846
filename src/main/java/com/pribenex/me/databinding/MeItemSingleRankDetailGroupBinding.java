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
 * Holds typed views of me_item_single_rank_detail_group, one field per view with an id.
 */
public abstract class MeItemSingleRankDetailGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView order;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemSingleRankDetailGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView order
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.order = order;
        this.title = title;
    }

    @NonNull
    public static MeItemSingleRankDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemSingleRankDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleRankDetailGroupBinding>inflateInternal(inflater, R.layout.me_item_single_rank_detail_group, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemSingleRankDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemSingleRankDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleRankDetailGroupBinding>inflateInternal(inflater, R.layout.me_item_single_rank_detail_group, null, false, component);
    }

    public static MeItemSingleRankDetailGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemSingleRankDetailGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemSingleRankDetailGroupBinding)bind(component, view, R.layout.me_item_single_rank_detail_group);
    }
}
