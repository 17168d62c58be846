package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_item_rank.
 */
public abstract class MeItemRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarBox;

    @NonNull
    public final View fail;

    @NonNull
    public final View nickname;

    @NonNull
    public final View rankIcon;

    @NonNull
    public final View rankOrder;

    @NonNull
    public final View trail;

    protected MeItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarBox, View fail, View nickname, View rankIcon, View rankOrder, View trail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBox = avatarBox;
        this.fail = fail;
        this.nickname = nickname;
        this.rankIcon = rankIcon;
        this.rankOrder = rankOrder;
        this.trail = trail;
    }

    @NonNull
    public static MeItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemRankBinding>inflateInternal(inflater, R.layout.me_item_rank, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemRankBinding>inflateInternal(inflater, R.layout.me_item_rank, null, false, component);
    }

    public static MeItemRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemRankBinding)bind(component, view, R.layout.me_item_rank);
    }
}
