package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_item_single_rank_detail_title.
 */
public abstract class MeItemSingleRankDetailTitleBinding extends ViewDataBinding {

    @NonNull
    public final View listItemChildName;

    @NonNull
    public final View listItemLock;

    @NonNull
    public final View listItemState;

    @NonNull
    public final View listItemTextCompletion;

    @NonNull
    public final View listItemTime;

    @NonNull
    public final View listItemType;

    @NonNull
    public final View order;

    @NonNull
    public final TextView title;

    protected MeItemSingleRankDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View listItemChildName, View listItemLock, View listItemState, View listItemTextCompletion, View listItemTime, View listItemType, View order, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemChildName = listItemChildName;
        this.listItemLock = listItemLock;
        this.listItemState = listItemState;
        this.listItemTextCompletion = listItemTextCompletion;
        this.listItemTime = listItemTime;
        this.listItemType = listItemType;
        this.order = order;
        this.title = title;
    }

    @NonNull
    public static MeItemSingleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemSingleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleRankDetailTitleBinding>inflateInternal(inflater, R.layout.me_item_single_rank_detail_title, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemSingleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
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
