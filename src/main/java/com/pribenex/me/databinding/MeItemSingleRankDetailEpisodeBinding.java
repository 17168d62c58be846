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
 * Holds typed views of me_item_single_rank_detail_episode, one field per view with an id.
 */
public abstract class MeItemSingleRankDetailEpisodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView listItemChildName;

    @NonNull
    public final android.widget.ImageView listItemLock;

    @NonNull
    public final android.widget.TextView listItemState;

    @NonNull
    public final android.widget.TextView listItemTextCompletion;

    @NonNull
    public final android.widget.TextView listItemTime;

    @NonNull
    public final android.widget.TextView listItemType;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemSingleRankDetailEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView listItemChildName
        , android.widget.ImageView listItemLock
        , android.widget.TextView listItemState
        , android.widget.TextView listItemTextCompletion
        , android.widget.TextView listItemTime
        , android.widget.TextView listItemType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemChildName = listItemChildName;
        this.listItemLock = listItemLock;
        this.listItemState = listItemState;
        this.listItemTextCompletion = listItemTextCompletion;
        this.listItemTime = listItemTime;
        this.listItemType = listItemType;
    }

    @NonNull
    public static MeItemSingleRankDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemSingleRankDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleRankDetailEpisodeBinding>inflateInternal(inflater, R.layout.me_item_single_rank_detail_episode, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemSingleRankDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemSingleRankDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleRankDetailEpisodeBinding>inflateInternal(inflater, R.layout.me_item_single_rank_detail_episode, null, false, component);
    }

    public static MeItemSingleRankDetailEpisodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemSingleRankDetailEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemSingleRankDetailEpisodeBinding)bind(component, view, R.layout.me_item_single_rank_detail_episode);
    }
}
