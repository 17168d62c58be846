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
 * Holds typed views of me_item_single_item, one field per view with an id.
 */
public abstract class MeItemSingleItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView lockIcon;

    @NonNull
    public final android.widget.ImageView medal;

    @NonNull
    public final android.widget.TextView name;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeItemSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView lockIcon
        , android.widget.ImageView medal
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockIcon = lockIcon;
        this.medal = medal;
        this.name = name;
    }

    @NonNull
    public static MeItemSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleItemBinding>inflateInternal(inflater, R.layout.me_item_single_item, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeItemSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemSingleItemBinding>inflateInternal(inflater, R.layout.me_item_single_item, null, false, component);
    }

    public static MeItemSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemSingleItemBinding)bind(component, view, R.layout.me_item_single_item);
    }
}
