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
 * Typed access to the views with ids in R.layout.me_item_single_rank_detail_group.
 */
public abstract class MeItemSingleRankDetailGroupBinding extends ViewDataBinding {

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

    protected MeItemSingleRankDetailGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, View listItemChildName, View listItemLock, View listItemState, View listItemTextCompletion, View listItemTime, View listItemType, View order, TextView title) {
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
    public static MeItemSingleRankDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemSingleRankDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleRankDetailGroupBinding>inflateInternal(inflater, R.layout.me_item_single_rank_detail_group, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemSingleRankDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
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
