package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_item_single_rank.
 */
public abstract class MeItemSingleRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarBox;

    @NonNull
    public final View department;

    @NonNull
    public final View desc;

    @NonNull
    public final View descLeading;

    @NonNull
    public final View nickname;

    @NonNull
    public final View rankIcon;

    @NonNull
    public final View rankOrder;

    @NonNull
    public final TextView titleContainer;

    @NonNull
    public final View trail;

    protected MeItemSingleRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarBox, View department, View desc, View descLeading, View nickname, View rankIcon, View rankOrder, TextView titleContainer, View trail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBox = avatarBox;
        this.department = department;
        this.desc = desc;
        this.descLeading = descLeading;
        this.nickname = nickname;
        this.rankIcon = rankIcon;
        this.rankOrder = rankOrder;
        this.titleContainer = titleContainer;
        this.trail = trail;
    }

    @NonNull
    public static MeItemSingleRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemSingleRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleRankBinding>inflateInternal(inflater, R.layout.me_item_single_rank, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemSingleRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemSingleRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleRankBinding>inflateInternal(inflater, R.layout.me_item_single_rank, null, false, component);
    }

    public static MeItemSingleRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemSingleRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemSingleRankBinding)bind(component, view, R.layout.me_item_single_rank);
    }
}
