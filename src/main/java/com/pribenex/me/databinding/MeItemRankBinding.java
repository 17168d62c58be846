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
 * Holds typed views of me_item_rank, one field per view with an id.
 */
public abstract class MeItemRankBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.FrameLayout avatarBox;

    @NonNull
    public final android.widget.TextView fail;

    @NonNull
    public final android.widget.TextView nickname;

    @NonNull
    public final android.widget.ImageView rankIcon;

    @NonNull
    public final android.widget.TextView rankOrder;

    @NonNull
    public final android.widget.TextView trail;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.FrameLayout avatarBox
        , android.widget.TextView fail
        , android.widget.TextView nickname
        , android.widget.ImageView rankIcon
        , android.widget.TextView rankOrder
        , android.widget.TextView trail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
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

    @NonNull
    @Deprecated
    public static MeItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemRankBinding>inflateInternal(inflater, R.layout.me_item_rank, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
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
